package fragment;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;

public class LocationListItem {
   final static u.r_2[] fields = new u.r_2[] {
     u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
       u.r_2.b("", "", null, false, CustomScalar.ID, Collections.emptyList()),
       u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
       u.r_2.h("title", "title", null, false, Collections.emptyList()),
       u.r_2.h("detail", "detail", null, true, Collections.emptyList())
   };

   final String typename;

   final String id;

   final CharityIcon icon;

   final String title;

   final String detail;

   public LocationListItem(String typename, String id, CharityIcon icon, String title,
                      String detail) {
     this.typename = w.r_2.b(typename, "__typename == null");
     this.id = w.r_2.b(id, "id == null");
     this.icon = icon;
     this.title = w.r_2.b(title, "title == null");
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

   public w.n_2 marshaller() {
     return new w.n_2() {
       @Override
       public void a(w.p_2 writer) {
         writer.f(fields[0], typename);
         writer.g((u.r_2.d) fields[1], id);
         writer.a(fields[2], icon != null ? icon.marshaller() : null);
         writer.f(fields[3], title);
         writer.f(fields[4], detail);
       }
     };
   }

   @Override public boolean equals(Object o) {
     if (o == this) {
       return true;
     }
     if (o instanceof LocationListItem) {
       LocationListItem that = (LocationListItem) o;
       return this.typename.equals(that.typename)
               && this.id.equals(that.id)
               && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
               && this.title.equals(that.title)
               && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail));
     }
     return false;
   }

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

   private transient volatile int hashCodeCache;
   private transient volatile boolean hashCodeComputed;

   @Override public int hashCode() {
     if (!hashCodeComputed) {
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
       hashCodeCache = h;
       hashCodeComputed = true;
     }
     return hashCodeCache;
   }

   public static class CharityIcon {
     final static u.r_2[] fields = new u.r_2[] {
             u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
             u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
     };

     final String typename;

     private final CharityIconFragments fragments;

     public CharityIcon(String typename, CharityIconFragments fragments) {
       this.typename = w.r_2.b(typename, "__typename == null");
       this.fragments = w.r_2.b(fragments, "fragments == null");
     }

     public CharityIconFragments fragments() {
       return this.fragments;
     }

     public w.n_2 marshaller() {
       return new w.n_2() {
         @Override
         public void a(w.p_2 writer) {
           writer.f(fields[0], typename);
           fragments.marshaller().a(writer);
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

     public static final class CharityIconMapper implements w.m_2<CharityIcon> {
       final CharityIcon.CharityIconFragments.CharityIconFragmentsMapper fragmentsMapper = new CharityIcon.CharityIconFragments.CharityIconFragmentsMapper();

       @Override public CharityIcon a(w.o_2 reader) {
         final String typename = reader.h(fields[0]);
         final CharityIcon.CharityIconFragments fragments = fragmentsMapper.a(reader);
         return new CharityIcon(typename, fragments);
       }
     }

     public static class CharityIconFragments {
       final ImageDetails imageDetails;

       public CharityIconFragments(ImageDetails imageDetails) {
         this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
       }

       public ImageDetails getImageDetails() {
         return imageDetails;
       }

       public w.n_2 marshaller() {
         return new w.n_2() {
           @Override
           public void a(w.p_2 writer) {
             writer.c(imageDetails.marshaller());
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
           hashCodeCache =  imageDetails.hashCode() ^ 1000003;
           hashCodeComputed = true;
         }
         return hashCodeCache;
       }

       public static final class CharityIconFragmentsMapper implements w.m_2<CharityIcon.CharityIconFragments> {
         final static u.r_2[] fields = new u.r_2[] {
                 u.r_2.d("__typename", "__typename", Collections.emptyList())
         };

         final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

         @Override public CharityIcon.CharityIconFragments a(w.o_2 reader) {
           final ImageDetails imageDetails = reader.c(fields[0], new w.o_2.c_2<ImageDetails>(){
             @Override public ImageDetails a(w.o_2 reader) {
               return imageDetailsMapper.a(reader);
             }
           });

           return new CharityIcon.CharityIconFragments(imageDetails);
         }
       }

     }
   }

   public static final class CharityDetailsMapper implements w.m_2<LocationListItem> {
     final CharityIcon.CharityIconMapper iconMapper = new CharityIcon.CharityIconMapper();

     @Override
     public LocationListItem a(w.o_2 reader) {
       final String typename = reader.h(fields[0]);
       final String id = reader.b((u.r_2.d) fields[1]);
       final CharityIcon icon = reader.d(fields[2], new w.o_2.c_2<CharityIcon>() {
         @Override public CharityIcon a(w.o_2 reader) {
           return iconMapper.a(reader);
         }
       });
       final String title = reader.h(fields[3]);
       final String detail = reader.h(fields[4]);
       return new LocationListItem(typename, id, icon, title, detail);
     }
   }
}
