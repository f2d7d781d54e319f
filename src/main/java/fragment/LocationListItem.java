/*
 * Holds one list entry read from an Apollo GraphQL response: a required typename, id and title,
 * plus an optional icon and an optional detail text. CharityDetailsMapper reads the five
 * descriptors in the static fields array in order and passes the icon object to CharityIconMapper.
 * That mapper reads the icon's typename and then hands the same reader to
 * CharityIconFragmentsMapper, which builds an ImageDetails fragment. marshaller() writes the same
 * descriptors back to a ResponseWriter in the same order, so reading and writing depend on
 * identical index positions. Equality and hashing are by value, and hashCode and toString are each
 * computed once and then cached.
 */
package fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import app.feed.ImageDetails;

public class LocationListItem {
   /**
    * Both marshaller() and CharityDetailsMapper use these entries by index (0 typename, 1 id, 2
    * icon, 3 title, 4 detail), so reordering or inserting one shifts both paths. The boolean
    * argument is the nullable flag: true only for icon and detail, matching the fields the
    * constructor leaves unchecked.
    */
   final static ResponseField[] fields = new ResponseField[] {
     ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
       ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
       ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
       ResponseField.forString("title", "title", null, false, Collections.emptyList()),
       ResponseField.forString("detail", "detail", null, true, Collections.emptyList())
   };

   final String typename;

   final String id;

   final CharityIcon icon;

   final String title;

   final String detail;

   public LocationListItem(String typename, String id, CharityIcon icon, String title,
                      String detail) {
     // checkNotNull throws a NullPointerException carrying the given message, so an entry without
     // a typename, id or title fails here at construction instead of surfacing later in equals or
     // hashCode.
     this.typename = Utils.checkNotNull(typename, "__typename == null");
     this.id = Utils.checkNotNull(id, "id == null");
     this.icon = icon;
     this.title = Utils.checkNotNull(title, "title == null");
     this.detail = detail;
   }


   public String getId() {
     return this.id;
   }

   public CharityIcon getIcon() {
     return this.icon;
   }

   public String getTitle() {
     return this.title;
   }

   public String getDetail() {
     return this.detail;
   }

   public ResponseFieldMarshaller marshaller() {
     return new ResponseFieldMarshaller() {
       @Override
       public void marshal(ResponseWriter writer) {
         writer.writeString(fields[0], typename);
         // id is declared with CustomScalar.ID, so it goes through the custom-type write path,
         // which needs the descriptor cast to CustomTypeField.
         writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
         // A missing icon is written as a null object rather than dereferenced; a present icon
         // supplies its own nested marshaller.
         writer.writeObject(fields[2], icon != null ? icon.marshaller() : null);
         writer.writeString(fields[3], title);
         writer.writeString(fields[4], detail);
       }
     };
   }

   @Override public boolean equals(Object o) {
     if (o == this) {
       return true;
     }
     if (o instanceof LocationListItem) {
       LocationListItem that = (LocationListItem) o;
       // Required fields are compared directly because the constructor guarantees they are
       // non-null; the optional icon and detail count as equal when both are null.
       return this.typename.equals(that.typename)
               && this.id.equals(that.id)
               && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
               && this.title.equals(that.title)
               && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail));
     }
     return false;
   }

   /**
    * Built lazily on the first toString call. Because every field is final, two threads racing on
    * the first call build identical strings, so the unsynchronized write is harmless; volatile
    * makes the stored string visible to other threads.
    */
   private transient volatile String stringCache;

   @Override public String toString() {
     if (stringCache == null) {
       stringCache = "CharityDetails{"
               + "__typename=" + typename + ""
               + id + ", "
               + "icon=" + icon + ", "
               + "title=" + title + ", "
               + "detail=" + detail
               + "}";
     }
     return stringCache;
   }

   /**
    * A separate hashCodeComputed flag is needed because a real hash can be 0, so hashCodeCache
    * alone could not tell "not computed yet" from a computed zero.
    */
   private transient volatile int hashCodeCache;
   private transient volatile boolean hashCodeComputed;

   @Override public int hashCode() {
     if (!hashCodeComputed) {
       // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with a null
       // optional field contributing 0. For a first field whose hash is 5, h becomes 1 * 1000003 =
       // 1000003, then 1000003 ^ 5 = 1000006.
       int h = 1;
       h *= 1000003;
       h ^= typename.hashCode();
       h *= 1000003;
       h ^= id.hashCode();
       h *= 1000003;
       h ^= (icon == null) ? 0 : icon.hashCode();
       h *= 1000003;
       h ^= title.hashCode();
       h *= 1000003;
       h ^= (detail == null) ? 0 : detail.hashCode();
       // The value is stored before the flag is set. Since both are volatile, a thread that sees
       // hashCodeComputed as true also sees the stored hash.
       hashCodeCache = h;
       hashCodeComputed = true;
     }
     return hashCodeCache;
   }

   /**
    * Icon object whose only plain field is its typename; all other content arrives through the
    * ImageDetails fragment that CharityIconFragments holds.
    */
   public static class CharityIcon {
     final static ResponseField[] fields = new ResponseField[] {
             ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
             ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
     };

     final String typename;

     private final CharityIconFragments fragments;

     public CharityIcon(String typename, CharityIconFragments fragments) {
       this.typename = Utils.checkNotNull(typename, "__typename == null");
       this.fragments = Utils.checkNotNull(fragments, "fragments == null");
     }

     public CharityIconFragments fragments() {
       return this.fragments;
     }

     public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
           writer.writeString(fields[0], typename);
           // The fragment's fields are written into the same writer right after the typename, so
           // they sit flat in the icon object rather than under a nested key.
           fragments.marshaller().marshal(writer);
         }
       };
     }

     @Override public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof CharityIcon) {
         CharityIcon that = (CharityIcon) o;
         return this.typename.equals(that.typename)
                 && this.fragments.equals(that.fragments);
       }
       return false;
     }

     private transient volatile String stringCache;

     @Override public String toString() {
       if (stringCache == null) {
         stringCache = "Icon{"
                 + "__typename=" + typename + ", "
                 + "fragments=" + fragments
                 + "}";
       }
       return stringCache;
     }

     private transient volatile int hashCodeCache;
     private transient volatile boolean hashCodeComputed;

     @Override public int hashCode() {
       if (!hashCodeComputed) {
         int h = 1;
         h *= 1000003;
         h ^= typename.hashCode();
         h *= 1000003;
         h ^= fragments.hashCode();
         hashCodeCache = h;
         hashCodeComputed = true;
       }
       return hashCodeCache;
     }

     public static final class CharityIconMapper implements ResponseFieldMapper<CharityIcon> {
       final CharityIcon.CharityIconFragments.CharityIconFragmentsMapper fragmentsMapper = new CharityIcon.CharityIconFragments.CharityIconFragmentsMapper();

       /**
        * Reads the typename first, then lets the fragments mapper read from the same reader, so
        * the fragment's fields are taken from the icon object itself.
        */
       @Override public CharityIcon map(ResponseReader reader) {
         final String typename = reader.readString(fields[0]);
         final CharityIcon.CharityIconFragments fragments = fragmentsMapper.map(reader);
         return new CharityIcon(typename, fragments);
       }
     }

     public static class CharityIconFragments {
       final ImageDetails imageDetails;

       /**
        * ImageDetails is mandatory; if the fragment read yields nothing, construction throws here.
        */
       public CharityIconFragments(ImageDetails imageDetails) {
         this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
       }

       public ImageDetails getImageDetails() {
         return imageDetails;
       }

       public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
           @Override
           public void marshal(ResponseWriter writer) {
             writer.writeFragment(imageDetails.marshaller());
           }
         };
       }

       @Override
       public boolean equals(Object o) {
         if (o == this) {
           return true;
         }
         if (o instanceof CharityIconFragments) {
           final CharityIconFragments that = (CharityIconFragments) o;
           return this.imageDetails.equals(that.imageDetails);
         }
         return false;
       }

       private transient volatile String stringCache;

       @Override
       public String toString() {
         if (stringCache == null) {
           stringCache = "Fragments{" +
                   "imageDetails=" + imageDetails +
                   "}";
         }
         return stringCache;
       }

       private transient volatile int hashCodeCache;
       private transient volatile boolean hashCodeComputed;

       @Override
       public int hashCode() {
         if (!hashCodeComputed) {
           // With only one field, the hash is the ImageDetails hash XOR 1000003.
           hashCodeCache =  imageDetails.hashCode() ^ 1000003;
           hashCodeComputed = true;
         }
         return hashCodeCache;
       }

       public static final class CharityIconFragmentsMapper implements ResponseFieldMapper<CharityIcon.CharityIconFragments> {
         final static ResponseField[] fields = new ResponseField[] {
                 ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
         };

         final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

         @Override public CharityIcon.CharityIconFragments map(ResponseReader reader) {
           // readFragment uses the fragment descriptor and hands the reader to this callback,
           // which delegates to the reused ImageDetailsMapper.
           final ImageDetails imageDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ImageDetails>(){
             @Override public ImageDetails read(ResponseReader reader) {
               return imageDetailsMapper.map(reader);
             }
           });

           return new CharityIcon.CharityIconFragments(imageDetails);
         }
       }

     }
   }

   public static final class CharityDetailsMapper implements ResponseFieldMapper<LocationListItem> {
     /**
      * The icon mapper is created once per mapper instance and reused for every entry this mapper
      * reads.
      */
     final CharityIcon.CharityIconMapper iconMapper = new CharityIcon.CharityIconMapper();

     @Override
     public LocationListItem map(ResponseReader reader) {
       // The reads follow the index order of the fields array; the constructor then rejects a
       // missing typename, id or title.
       final String typename = reader.readString(fields[0]);
       final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
       // The icon is read as a nested object; the callback passes the nested reader to iconMapper,
       // which builds the icon together with its image fragment.
       final CharityIcon icon = reader.readObject(fields[2], new ResponseReader.ObjectReader<CharityIcon>() {
         @Override public CharityIcon read(ResponseReader reader) {
           return iconMapper.map(reader);
         }
       });
       final String title = reader.readString(fields[3]);
       final String detail = reader.readString(fields[4]);
       return new LocationListItem(typename, id, icon, title, detail);
     }
   }
}
