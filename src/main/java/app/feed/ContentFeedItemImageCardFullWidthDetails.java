/*
 * Holds one image-card feed item parsed from a GraphQL response and converts it in both
 * directions: the top-level Mapper reads it from a ResponseReader, and marshaller() writes it back
 * to a ResponseWriter. Each type keeps a static FIELDS array, and its mapper and marshaller walk
 * that array by index in the same order, so those indexes tie reading, writing and the constructor
 * parameters together. Analytic2, CardImage, UrlAction2, Desktop and Tablet each hold a __typename
 * plus a Fragments wrapper whose mapper and marshaller hand off to a fragment type's own mapper
 * and marshaller. Variations holds an optional Desktop and an optional Tablet. Each data type
 * keeps its values in final fields and fills its hashCode and toString caches on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The seven data fields map one-to-one to FIELDS entries 0 to 6: typename, id, analytics,
 * cardImage, urlAction, aspectRatio and variations. The constructor, the marshaller, the Mapper,
 * equals and hashCode all handle them in that order.
 */
public class ContentFeedItemImageCardFullWidthDetails {
   /**
    * The arguments to each factory are the response name, the field name, the arguments (null
    * here), the optional flag and the conditions. Only analytics, urlAction and variations pass
    * true for optional, which matches the three constructor parameters that accept null. FIELDS[6]
    * is the only entry with a condition: a boolean condition on the query variable isWeb.
    */
   static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forObject("aspectRatio", "aspectRatio", null, false, Collections.emptyList()), ResponseField.forObject("variations", "variations", null, true, Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.booleanCondition("isWeb", false)}))};
   /**
    * Read through readList, one Analytic2 per list element, in response order. It may be null.
    */
   final List<Analytic2> analytics;
   final AspectRatio2 aspectRatio;
   final CardImage cardImage;
   /**
    * Marks whether hashCodeCache holds a computed value. A separate flag is needed because 0 is a
    * valid hash and cannot itself mean "not yet computed".
    */
   private transient volatile boolean hashCodeComputed;
   private transient volatile int hashCodeCache;
   final String id;
   final UrlAction2 urlAction;
   final Variations variations;
   /**
    * A null value means the string has not been built yet. A built string is never null, so null
    * alone is enough as the marker.
    */
   private transient volatile String toStringCache;
   final String typename;

   /**
    * analytics, urlAction and variations may be null and are stored as given. The other four go
    * through Utils.checkNotNull with a message naming the field, and equals, hashCode and the marshaller
    * dereference them with no null test.
    */
   public ContentFeedItemImageCardFullWidthDetails(String typename, String id, List<Analytic2> analytics, CardImage cardImage, UrlAction2 urlAction, AspectRatio2 aspectRatio, Variations variations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.analytics = analytics;
      this.cardImage = Utils.checkNotNull(cardImage, "cardImage == null");
      this.urlAction = urlAction;
      this.aspectRatio = Utils.checkNotNull(aspectRatio, "aspectRatio == null");
      this.variations = variations;
   }

   /**
    * Returns the stored list instance itself, or null when the response had no analytics. Nothing
    * here copies it or wraps it as read-only.
    */
   public List<Analytic2> getAnalytics() {
      return this.analytics;
   }

   public AspectRatio2 getAspectRatio() {
      return this.aspectRatio;
   }

   public CardImage getCardImage() {
      return this.cardImage;
   }

   public String getId() {
      return this.id;
   }

   /**
    * Each call returns a new marshaller that reads this object's final fields only when marshal
    * runs. It writes the seven FIELDS entries in index order, and nested objects write themselves
    * through their own marshallers.
    */
   public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
            writer.writeString(ContentFeedItemImageCardFullWidthDetails.FIELDS[0], ContentFeedItemImageCardFullWidthDetails.this.typename);
            // FIELDS[1] is the one entry built by ResponseField.forCustomType with CustomScalar.ID. Both this write and
            // the read in Mapper cast it to ResponseField.CustomTypeField, so that entry must stay a ResponseField.CustomTypeField or both
            // casts throw ClassCastException.
            writer.writeCustom((ResponseField.CustomTypeField)ContentFeedItemImageCardFullWidthDetails.FIELDS[1], ContentFeedItemImageCardFullWidthDetails.this.id);
            // analytics goes to writeList as stored, null included. This field has no null test
            // here, unlike urlAction and variations below.
            writer.writeList(ContentFeedItemImageCardFullWidthDetails.FIELDS[2], ContentFeedItemImageCardFullWidthDetails.this.analytics, new ResponseWriter.ListWriter() {
               @Override
               public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  // The items are walked in list order, so the written list keeps the order that
                  // the Mapper read.
                  Iterator iterator = items.iterator();

                  while(iterator.hasNext()) {
                     // Each element is cast to Analytic2, so the list must hold only Analytic2
                     // instances or the cast throws ClassCastException.
                     Analytic2 analytic = (Analytic2)iterator.next();
                     listItemWriter.writeObject(analytic.marshaller());
                  }

               }
            });
            // cardImage is not null-tested here because the constructor has already rejected null
            // for it. The same holds for aspectRatio below.
            writer.writeObject(ContentFeedItemImageCardFullWidthDetails.FIELDS[3], ContentFeedItemImageCardFullWidthDetails.this.cardImage.marshaller());
            ResponseField field = ContentFeedItemImageCardFullWidthDetails.FIELDS[4];
            ResponseFieldMarshaller urlActionMarshaller;
            // urlAction is optional. Testing it first avoids a NullPointerException from calling
            // marshaller() on null, and writeObject is handed a null marshaller instead.
            if(ContentFeedItemImageCardFullWidthDetails.this.urlAction != null) {
               urlActionMarshaller = ContentFeedItemImageCardFullWidthDetails.this.urlAction.marshaller();
            } else {
               urlActionMarshaller = null;
            }

            writer.writeObject(field, urlActionMarshaller);
            writer.writeObject(ContentFeedItemImageCardFullWidthDetails.FIELDS[5], ContentFeedItemImageCardFullWidthDetails.this.aspectRatio.marshaller());
            // The local field variable is reused for FIELDS[6]. The null handling that follows
            // matches the urlAction case above.
            field = ContentFeedItemImageCardFullWidthDetails.FIELDS[6];
            ResponseFieldMarshaller variationsMarshaller;
            if(ContentFeedItemImageCardFullWidthDetails.this.variations != null) {
               variationsMarshaller = ContentFeedItemImageCardFullWidthDetails.this.variations.marshaller();
            } else {
               variationsMarshaller = null;
            }

            writer.writeObject(field, variationsMarshaller);
         }
      };
   }

   /**
    * Required fields are compared with equals directly, because the constructor forbids null for
    * them. Optional fields use a null-safe test, where two nulls count as equal. For example, two
    * items with the same id but different urlAction values are not equal.
    */
   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof ContentFeedItemImageCardFullWidthDetails) {
         ContentFeedItemImageCardFullWidthDetails other = (ContentFeedItemImageCardFullWidthDetails)o;
         return this.typename.equals(other.typename)
               && this.id.equals(other.id)
               && (this.analytics == null ? other.analytics == null : this.analytics.equals(other.analytics))
               && this.cardImage.equals(other.cardImage)
               && (this.urlAction == null ? other.urlAction == null : this.urlAction.equals(other.urlAction))
               && this.aspectRatio.equals(other.aspectRatio)
               && (this.variations == null ? other.variations == null : this.variations.equals(other.variations));
      } else {
         return false;
      }
   }

   public UrlAction2 getUrlAction() {
      return this.urlAction;
   }

   /**
    * Uses the same seven fields as equals, so equal objects give equal hashes. int multiplication
    * overflows and wraps silently, which is acceptable because only consistency matters. Later
    * calls return the cached value.
    */
   @Override
   public int hashCode() {
      int hash = this.hashCodeCache;
      if(!this.hashCodeComputed) {
         // Each step XORs in one field's hash and multiplies by 1000003. Only the last field is
         // XORed without a multiply.
         hash = (1000003 ^ this.typename.hashCode()) * 1000003;
         hash = (hash ^ this.id.hashCode()) * 1000003;
         // A null optional field contributes 0, so for a null analytics this step reduces to hash
         // * 1000003.
         hash = (hash ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003;
         hash = (hash ^ this.cardImage.hashCode()) * 1000003;
         hash = (hash ^ (this.urlAction == null ? 0 : this.urlAction.hashCode())) * 1000003;
         hash = (hash ^ this.aspectRatio.hashCode()) * 1000003;
         hash = hash ^ (this.variations == null ? 0 : this.variations.hashCode());
         this.hashCodeCache = hash;
         this.hashCodeComputed = true;
      }

      return hash;
   }

   /**
    * Built once on first call and then reused. Nested values appear through their own toString
    * methods, and analytics appears through the list's toString.
    */
   @Override
   public String toString() {
      if(this.toStringCache == null) {
         this.toStringCache = "ContentFeedItemImageCardFullWidthDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", cardImage=" + this.cardImage + ", urlAction=" + this.urlAction + ", aspectRatio=" + this.aspectRatio + ", variations=" + this.variations + "}";
      }

      return this.toStringCache;
   }

   /**
    * One element of the analytics list: a __typename plus the fragment data, which is kept in
    * Fragments.
    */
   public static class Analytic2 {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private final Analytic2.Fragments fragments;
      private transient volatile String toStringCache;
      final String typename;

      /**
       * Both arguments are required. Utils.checkNotNull rejects null with a message naming the
       * argument.
       */
      public Analytic2(String typename, Analytic2.Fragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public Analytic2.Fragments getFragments() {
         return this.fragments;
      }

      /**
       * Writes typename first, then runs the fragment marshaller against the same writer. The
       * fragment's fields therefore land in the same response object as __typename, not in a
       * nested one.
       */
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(Analytic2.FIELDS[0], Analytic2.this.typename);
               Analytic2.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof Analytic2) {
            Analytic2 other = (Analytic2)o;
            // Both fields are non-null by construction, so no null tests are needed.
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int hash = this.hashCodeCache;
         if(!this.hashCodeComputed) {
            // Multiplication binds tighter than XOR, so this reads ((1000003 ^ typename hash) *
            // 1000003) ^ fragments hash.
            hash = (1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeCache = hash;
            this.hashCodeComputed = true;
         }

         return hash;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.toStringCache;
      }

      /**
       * Keeps one Fragments.Mapper for the life of this mapper and reuses it on every map call.
       */
      public static final class Mapper implements ResponseFieldMapper<Analytic2> {
         final Analytic2.Fragments.Mapper analyticMapper = new Analytic2.Fragments.Mapper();

         @Override
         public Analytic2 map(ResponseReader reader) {
            String typename = reader.readString(Analytic2.FIELDS[0]);
            // Passes the same reader that just read __typename. The fragment's fields are read
            // from the same response object, not from a child field.
            Analytic2.Fragments fragments = this.analyticMapper.map(reader);
            return new Analytic2(typename, fragments);
         }
      }

      /**
       * Wraps the AnalyticPropertyDetails fragment. This extra level keeps the fragment data apart
       * from the outer __typename.
       */
      public static class Fragments {
         final AnalyticPropertyDetails analyticPropertyDetails;
         private transient volatile boolean hashCodeComputed;
         private transient volatile int hashCodeCache;
         private transient volatile String toStringCache;

         public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
            this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
         }

         public AnalyticPropertyDetails getAnalyticPropertyDetails() {
            return this.analyticPropertyDetails;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  // writeFragment writes the fragment's fields into the current object through the
                  // fragment's own marshaller.
                  writer.writeFragment(Fragments.this.analyticPropertyDetails.marshaller());
               }
            };
         }

         @Override
         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof Fragments) {
               Fragments other = (Fragments)o;
               return this.analyticPropertyDetails.equals(other.analyticPropertyDetails);
            } else {
               return false;
            }
         }

         @Override
         public int hashCode() {
            int hash = this.hashCodeCache;
            if(!this.hashCodeComputed) {
               // With one field the formula is a single XOR. For example, a fragment hash of 0
               // gives 1000003.
               hash = 1000003 ^ this.analyticPropertyDetails.hashCode();
               this.hashCodeCache = hash;
               this.hashCodeComputed = true;
            }

            return hash;
         }

         @Override
         public String toString() {
            if(this.toStringCache == null) {
               this.toStringCache = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
            }

            return this.toStringCache;
         }

         public static final class Mapper implements ResponseFieldMapper<Analytic2.Fragments> {
            /**
             * This is a fragment entry built with forFragment rather than a plain string field.
             * readFragment below uses it as its field descriptor.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

            @Override
            public Analytic2.Fragments map(ResponseReader reader) {
               // readFragment calls the ObjectReader, and the ObjectReader delegates to the shared
               // AnalyticPropertyDetails.Mapper. The result goes to the constructor, which rejects
               // null.
               AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                  @Override
                  public AnalyticPropertyDetails read(ResponseReader reader) {
                     return Mapper.this.analyticPropertyDetailsMapper.map(reader);
                  }
               });
               return new Analytic2.Fragments(analyticPropertyDetails);
            }
         }
      }
   }

   /**
    * Holds two required ints, height and width, as they appear in the response. No ratio is
    * computed or reduced.
    */
   public static class AspectRatio2 {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("height", "height", null, false, Collections.emptyList()), ResponseField.forInt("width", "width", null, false, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private transient volatile String toStringCache;
      final String typename;
      final int width;
      final int height;

      /**
       * The parameter order is height, then width, matching FIELDS[1] and FIELDS[2] and the order
       * in which Mapper passes them. Both are ints, so swapping them would still compile but would
       * silently store the values swapped.
       */
      public AspectRatio2(String typename, int height, int width) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.height = height;
         this.width = width;
      }

      public int getHeight() {
         return this.height;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(AspectRatio2.FIELDS[0], AspectRatio2.this.typename);
               // writeInt takes an Integer, so each int is boxed with Integer.valueOf.
               writer.writeInt(AspectRatio2.FIELDS[1], Integer.valueOf(AspectRatio2.this.height));
               writer.writeInt(AspectRatio2.FIELDS[2], Integer.valueOf(AspectRatio2.this.width));
            }
         };
      }

      public int getWidth() {
         return this.width;
      }

      @Override
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof AspectRatio2) {
            AspectRatio2 other = (AspectRatio2)o;
            // Compares the raw ints. For example, height 9 with width 16 and height 18 with width
            // 32 describe the same proportion but are not equal.
            return this.typename.equals(other.typename) && this.height == other.height && this.width == other.width;
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int hash = this.hashCodeCache;
         if(!this.hashCodeComputed) {
            // Reads as ((((1000003 ^ typename hash) * 1000003) ^ height) * 1000003) ^ width, so
            // height and width enter at different steps.
            hash = ((1000003 ^ this.typename.hashCode()) * 1000003 ^ this.height) * 1000003 ^ this.width;
            this.hashCodeCache = hash;
            this.hashCodeComputed = true;
         }

         return hash;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "AspectRatio{__typename=" + this.typename + ", height=" + this.height + ", width=" + this.width + "}";
         }

         return this.toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<AspectRatio2> {
         @Override
         public AspectRatio2 map(ResponseReader reader) {
            String typename = reader.readString(AspectRatio2.FIELDS[0]);
            // readInt returns an Integer, and intValue() throws NullPointerException if that
            // Integer is null. A response lacking height or width therefore fails here, before the
            // constructor runs.
            int height = reader.readInt(AspectRatio2.FIELDS[1]).intValue();
            int width = reader.readInt(AspectRatio2.FIELDS[2]).intValue();
            return new AspectRatio2(typename, height, width);
         }
      }
   }

   /**
    * Has the same shape as Analytic2: a __typename plus a Fragments wrapper, which here holds an
    * ImageDetails fragment.
    */
   public static class CardImage {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private final CardImage.Fragments fragments;
      private transient volatile String toStringCache;
      final String typename;

      public CardImage(String typename, CardImage.Fragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public CardImage.Fragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(CardImage.FIELDS[0], CardImage.this.typename);
               // Inlines the ImageDetails fields into the same object, right after __typename.
               CardImage.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof CardImage) {
            CardImage other = (CardImage)o;
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int hash = this.hashCodeCache;
         if(!this.hashCodeComputed) {
            hash = (1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeCache = hash;
            this.hashCodeComputed = true;
         }

         return hash;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "CardImage{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<CardImage> {
         final CardImage.Fragments.Mapper fragmentsMapper = new CardImage.Fragments.Mapper();

         @Override
         public CardImage map(ResponseReader reader) {
            String typename = reader.readString(CardImage.FIELDS[0]);
            // The same reader is passed on, so the image fragment is read from the same cardImage
            // object as its __typename.
            CardImage.Fragments fragments = this.fragmentsMapper.map(reader);
            return new CardImage(typename, fragments);
         }
      }

      public static class Fragments {
         final ImageDetails imageDetails;
         private transient volatile boolean hashCodeComputed;
         private transient volatile int hashCodeCache;
         private transient volatile String toStringCache;

         public Fragments(ImageDetails imageDetails) {
            // The only value held. Null is rejected here, which makes equals and hashCode safe
            // without null tests.
            this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
         }

         public ImageDetails getImageDetails() {
            return this.imageDetails;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  writer.writeFragment(Fragments.this.imageDetails.marshaller());
               }
            };
         }

         @Override
         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof Fragments) {
               Fragments other = (Fragments)o;
               return this.imageDetails.equals(other.imageDetails);
            } else {
               return false;
            }
         }

         @Override
         public int hashCode() {
            int hash = this.hashCodeCache;
            if(!this.hashCodeComputed) {
               hash = 1000003 ^ this.imageDetails.hashCode();
               this.hashCodeCache = hash;
               this.hashCodeComputed = true;
            }

            return hash;
         }

         @Override
         public String toString() {
            if(this.toStringCache == null) {
               this.toStringCache = "Fragments{imageDetails=" + this.imageDetails + "}";
            }

            return this.toStringCache;
         }

         public static final class Mapper implements ResponseFieldMapper<CardImage.Fragments> {
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            /**
             * Created once per Fragments.Mapper and reused for every cardImage that this mapper
             * reads.
             */
            final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

            @Override
            public CardImage.Fragments map(ResponseReader reader) {
               // readFragment hands the reader to the ObjectReader, which delegates to the shared
               // ImageDetails mapper.
               ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                  @Override
                  public ImageDetails read(ResponseReader reader) {
                     return Mapper.this.imageDetailsMapper.map(reader);
                  }
               });
               return new CardImage.Fragments(imageDetails);
            }
         }
      }
   }

   /**
    * The desktop variation: a __typename plus a Fragments wrapper around a FullWidthAssetDetails
    * fragment. Tablet has the same structure.
    */
   public static class Desktop {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private final Desktop.Fragments fragments;
      private transient volatile String toStringCache;
      final String typename;

      public Desktop(String typename, Desktop.Fragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(Desktop.FIELDS[0], Desktop.this.typename);
               // Writes the FullWidthAssetDetails fields into the same object as __typename.
               Desktop.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof Desktop) {
            Desktop other = (Desktop)o;
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int hash = this.hashCodeCache;
         if(!this.hashCodeComputed) {
            hash = (1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeCache = hash;
            this.hashCodeComputed = true;
         }

         return hash;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Desktop{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Desktop> {
         final Desktop.Fragments.Mapper fragmentsMapper = new Desktop.Fragments.Mapper();

         @Override
         public Desktop map(ResponseReader reader) {
            String typename = reader.readString(Desktop.FIELDS[0]);
            // The same reader is passed on, so the fragment is read from this desktop object
            // itself.
            Desktop.Fragments fragments = this.fragmentsMapper.map(reader);
            return new Desktop(typename, fragments);
         }
      }

      public static class Fragments {
         /**
          * Required. It is the only value that equals, hashCode and toString in this wrapper use.
          */
         final FullWidthAssetDetails fullWidthAssetDetails;
         private transient volatile boolean hashCodeComputed;
         private transient volatile int hashCodeCache;
         private transient volatile String toStringCache;

         public Fragments(FullWidthAssetDetails fullWidthAssetDetails) {
            this.fullWidthAssetDetails = Utils.checkNotNull(fullWidthAssetDetails, "fullWidthAssetDetails == null");
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  writer.writeFragment(Fragments.this.fullWidthAssetDetails.marshaller());
               }
            };
         }

         @Override
         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof Fragments) {
               Fragments other = (Fragments)o;
               return this.fullWidthAssetDetails.equals(other.fullWidthAssetDetails);
            } else {
               return false;
            }
         }

         @Override
         public int hashCode() {
            int hash = this.hashCodeCache;
            if(!this.hashCodeComputed) {
               hash = 1000003 ^ this.fullWidthAssetDetails.hashCode();
               this.hashCodeCache = hash;
               this.hashCodeComputed = true;
            }

            return hash;
         }

         @Override
         public String toString() {
            if(this.toStringCache == null) {
               this.toStringCache = "Fragments{fullWidthAssetDetails=" + this.fullWidthAssetDetails + "}";
            }

            return this.toStringCache;
         }

         public static final class Mapper implements ResponseFieldMapper<Desktop.Fragments> {
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final FullWidthAssetDetails.FullWidthAssetDetailsMapper fullWidthAssetDetailsMapper = new FullWidthAssetDetails.FullWidthAssetDetailsMapper();

            @Override
            public Desktop.Fragments map(ResponseReader reader) {
               // Delegates to the shared FullWidthAssetDetails mapper. Its result must be
               // non-null, or the Fragments constructor throws.
               FullWidthAssetDetails fullWidthAssetDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FullWidthAssetDetails>() {
                  @Override
                  public FullWidthAssetDetails read(ResponseReader reader) {
                     return Mapper.this.fullWidthAssetDetailsMapper.map(reader);
                  }
               });
               return new Desktop.Fragments(fullWidthAssetDetails);
            }
         }
      }
   }

   /**
    * Reads a whole item. It builds each nested value through a child mapper and passes the results
    * to the constructor in FIELDS order.
    */
   public static final class Mapper implements ResponseFieldMapper<ContentFeedItemImageCardFullWidthDetails> {
      /**
       * The five child mappers are created once with this Mapper and reused on every map call, so
       * repeated reads do not allocate new mappers.
       */
      final ContentFeedItemImageCardFullWidthDetails.Analytic2.Mapper analyticMapper = new ContentFeedItemImageCardFullWidthDetails.Analytic2.Mapper();
      final ContentFeedItemImageCardFullWidthDetails.AspectRatio2.Mapper aspectRatioMapper = new ContentFeedItemImageCardFullWidthDetails.AspectRatio2.Mapper();
      final ContentFeedItemImageCardFullWidthDetails.CardImage.Mapper cardImageMapper = new ContentFeedItemImageCardFullWidthDetails.CardImage.Mapper();
      final ContentFeedItemImageCardFullWidthDetails.UrlAction2.Mapper urlActionMapper = new ContentFeedItemImageCardFullWidthDetails.UrlAction2.Mapper();
      final ContentFeedItemImageCardFullWidthDetails.Variations.Mapper variationsMapper = new ContentFeedItemImageCardFullWidthDetails.Variations.Mapper();

      @Override
      public ContentFeedItemImageCardFullWidthDetails map(ResponseReader reader) {
         String typename = reader.readString(ContentFeedItemImageCardFullWidthDetails.FIELDS[0]);
         // FIELDS[1] is read as a custom scalar of type CustomScalar.ID. The value returned must
         // be a String, or this cast throws ClassCastException.
         String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedItemImageCardFullWidthDetails.FIELDS[1]);
         // Each list element is read as an object and mapped by the shared Analytic2 mapper. The
         // result keeps the response's element order.
         List analytics = reader.readList(ContentFeedItemImageCardFullWidthDetails.FIELDS[2], new ResponseReader.ListReader<ContentFeedItemImageCardFullWidthDetails.Analytic2>() {
            @Override
            public ContentFeedItemImageCardFullWidthDetails.Analytic2 read(ResponseReader.ListItemReader listItemReader) {
               return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails.Analytic2>() {
                  @Override
                  public ContentFeedItemImageCardFullWidthDetails.Analytic2 read(ResponseReader reader) {
                     return Mapper.this.analyticMapper.map(reader);
                  }
               });
            }
         });
         // cardImage is required. Its mapper receives a reader positioned on the cardImage object.
         ContentFeedItemImageCardFullWidthDetails.CardImage cardImage = reader.readObject(ContentFeedItemImageCardFullWidthDetails.FIELDS[3], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails.CardImage>() {
            @Override
            public ContentFeedItemImageCardFullWidthDetails.CardImage read(ResponseReader reader) {
               return Mapper.this.cardImageMapper.map(reader);
            }
         });
         // urlAction is optional, and the constructor accepts null for it, so a missing value
         // passes through unchanged.
         ContentFeedItemImageCardFullWidthDetails.UrlAction2 urlAction = reader.readObject(ContentFeedItemImageCardFullWidthDetails.FIELDS[4], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails.UrlAction2>() {
            @Override
            public ContentFeedItemImageCardFullWidthDetails.UrlAction2 read(ResponseReader reader) {
               return Mapper.this.urlActionMapper.map(reader);
            }
         });
         ContentFeedItemImageCardFullWidthDetails.AspectRatio2 aspectRatio = reader.readObject(ContentFeedItemImageCardFullWidthDetails.FIELDS[5], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails.AspectRatio2>() {
            @Override
            public ContentFeedItemImageCardFullWidthDetails.AspectRatio2 read(ResponseReader reader) {
               return Mapper.this.aspectRatioMapper.map(reader);
            }
         });
         // variations is the conditional field (isWeb), and the constructor accepts null for it.
         ContentFeedItemImageCardFullWidthDetails.Variations variations = reader.readObject(ContentFeedItemImageCardFullWidthDetails.FIELDS[6], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails.Variations>() {
            @Override
            public ContentFeedItemImageCardFullWidthDetails.Variations read(ResponseReader reader) {
               return Mapper.this.variationsMapper.map(reader);
            }
         });
         // None of the required values are tested in this method; the only tests on them are the
         // Utils.checkNotNull calls in the constructor.
         return new ContentFeedItemImageCardFullWidthDetails(typename, id, analytics, cardImage, urlAction, aspectRatio, variations);
      }
   }

   /**
    * Same shape as Desktop, also wrapping FullWidthAssetDetails. Tablet and Desktop are separate
    * classes, so their instances never compare equal to each other.
    */
   public static class Tablet {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private final Tablet.Fragments fragments;
      private transient volatile String toStringCache;
      final String typename;

      public Tablet(String typename, Tablet.Fragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(Tablet.FIELDS[0], Tablet.this.typename);
               // Writes the FullWidthAssetDetails fields into the same object, right after
               // __typename.
               Tablet.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof Tablet) {
            Tablet other = (Tablet)o;
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int hash = this.hashCodeCache;
         if(!this.hashCodeComputed) {
            hash = (1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeCache = hash;
            this.hashCodeComputed = true;
         }

         return hash;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Tablet{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Tablet> {
         final Tablet.Fragments.Mapper fragmentsMapper = new Tablet.Fragments.Mapper();

         @Override
         public Tablet map(ResponseReader reader) {
            String typename = reader.readString(Tablet.FIELDS[0]);
            // The same reader is passed on, so the fragment comes from this tablet object.
            Tablet.Fragments fragments = this.fragmentsMapper.map(reader);
            return new Tablet(typename, fragments);
         }
      }

      public static class Fragments {
         final FullWidthAssetDetails fullWidthAssetDetails;
         private transient volatile boolean hashCodeComputed;
         private transient volatile int hashCodeCache;
         private transient volatile String toStringCache;

         public Fragments(FullWidthAssetDetails fullWidthAssetDetails) {
            this.fullWidthAssetDetails = Utils.checkNotNull(fullWidthAssetDetails, "fullWidthAssetDetails == null");
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  writer.writeFragment(Fragments.this.fullWidthAssetDetails.marshaller());
               }
            };
         }

         @Override
         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof Fragments) {
               Fragments other = (Fragments)o;
               return this.fullWidthAssetDetails.equals(other.fullWidthAssetDetails);
            } else {
               return false;
            }
         }

         @Override
         public int hashCode() {
            int hash = this.hashCodeCache;
            if(!this.hashCodeComputed) {
               hash = 1000003 ^ this.fullWidthAssetDetails.hashCode();
               this.hashCodeCache = hash;
               this.hashCodeComputed = true;
            }

            return hash;
         }

         @Override
         public String toString() {
            if(this.toStringCache == null) {
               this.toStringCache = "Fragments{fullWidthAssetDetails=" + this.fullWidthAssetDetails + "}";
            }

            return this.toStringCache;
         }

         public static final class Mapper implements ResponseFieldMapper<Tablet.Fragments> {
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final FullWidthAssetDetails.FullWidthAssetDetailsMapper fullWidthAssetDetailsMapper = new FullWidthAssetDetails.FullWidthAssetDetailsMapper();

            @Override
            public Tablet.Fragments map(ResponseReader reader) {
               // Delegates to the shared FullWidthAssetDetails mapper. This reader and the one in
               // Desktop.Fragments.Mapper each create their own mapper instance.
               FullWidthAssetDetails fullWidthAssetDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FullWidthAssetDetails>() {
                  @Override
                  public FullWidthAssetDetails read(ResponseReader reader) {
                     return Mapper.this.fullWidthAssetDetailsMapper.map(reader);
                  }
               });
               return new Tablet.Fragments(fullWidthAssetDetails);
            }
         }
      }
   }

   /**
    * The card's optional action: a __typename plus a Fragments wrapper around a UrlActionDetails
    * fragment.
    */
   public static class UrlAction2 {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private final UrlAction2.Fragments fragments;
      private transient volatile String toStringCache;
      final String typename;

      public UrlAction2(String typename, UrlAction2.Fragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public UrlAction2.Fragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(UrlAction2.FIELDS[0], UrlAction2.this.typename);
               // Inlines the UrlActionDetails fields after __typename, all in the same object.
               UrlAction2.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof UrlAction2) {
            UrlAction2 other = (UrlAction2)o;
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int hash = this.hashCodeCache;
         if(!this.hashCodeComputed) {
            hash = (1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeCache = hash;
            this.hashCodeComputed = true;
         }

         return hash;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "UrlAction{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<UrlAction2> {
         final UrlAction2.Fragments.Mapper fragmentsMapper = new UrlAction2.Fragments.Mapper();

         @Override
         public UrlAction2 map(ResponseReader reader) {
            String typename = reader.readString(UrlAction2.FIELDS[0]);
            // The same reader is passed on, so the action fragment is read from this urlAction
            // object.
            UrlAction2.Fragments fragments = this.fragmentsMapper.map(reader);
            return new UrlAction2(typename, fragments);
         }
      }

      public static class Fragments {
         final UrlActionDetails urlActionDetails;
         private transient volatile boolean hashCodeComputed;
         private transient volatile int hashCodeCache;
         private transient volatile String toStringCache;

         public Fragments(UrlActionDetails urlActionDetails) {
            this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  // writeFragment writes the UrlActionDetails fields through that fragment's own
                  // marshaller.
                  writer.writeFragment(Fragments.this.urlActionDetails.marshaller());
               }
            };
         }

         public UrlActionDetails getUrlActionDetails() {
            return this.urlActionDetails;
         }

         @Override
         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof Fragments) {
               Fragments other = (Fragments)o;
               return this.urlActionDetails.equals(other.urlActionDetails);
            } else {
               return false;
            }
         }

         @Override
         public int hashCode() {
            int hash = this.hashCodeCache;
            if(!this.hashCodeComputed) {
               hash = 1000003 ^ this.urlActionDetails.hashCode();
               this.hashCodeCache = hash;
               this.hashCodeComputed = true;
            }

            return hash;
         }

         @Override
         public String toString() {
            if(this.toStringCache == null) {
               this.toStringCache = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
            }

            return this.toStringCache;
         }

         public static final class Mapper implements ResponseFieldMapper<UrlAction2.Fragments> {
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

            @Override
            public UrlAction2.Fragments map(ResponseReader reader) {
               // The ObjectReader delegates to the shared UrlActionDetails mapper. A null result
               // is rejected by the Fragments constructor.
               UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                  @Override
                  public UrlActionDetails read(ResponseReader reader) {
                     return Mapper.this.urlActionDetailsMapper.map(reader);
                  }
               });
               return new UrlAction2.Fragments(urlActionDetails);
            }
         }
      }
   }

   /**
    * Holds the per-device versions of the card. Only __typename is required, and desktop and
    * tablet may each be null.
    */
   public static class Variations {
      /**
       * desktop and tablet pass true for optional, matching the constructor, which stores both
       * without null checks.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("desktop", "desktop", null, true, Collections.emptyList()), ResponseField.forObject("tablet", "tablet", null, true, Collections.emptyList())};
      private transient volatile boolean hashCodeComputed;
      private transient volatile int hashCodeCache;
      private transient volatile String toStringCache;
      final String typename;
      final ContentFeedItemImageCardFullWidthDetails.Tablet tablet;
      final ContentFeedItemImageCardFullWidthDetails.Desktop desktop;

      /**
       * The parameter order is desktop, then tablet, matching FIELDS[1] and FIELDS[2] and the
       * Mapper's call below.
       */
      public Variations(String typename, ContentFeedItemImageCardFullWidthDetails.Desktop desktop, ContentFeedItemImageCardFullWidthDetails.Tablet tablet) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.desktop = desktop;
         this.tablet = tablet;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(Variations.FIELDS[0], Variations.this.typename);
               // The same null-test pattern is used for both parts. A missing part is written with
               // a null marshaller rather than calling marshaller() on null.
               ResponseField field = Variations.FIELDS[1];
               ResponseFieldMarshaller desktopMarshaller;
               if(Variations.this.desktop != null) {
                  desktopMarshaller = Variations.this.desktop.marshaller();
               } else {
                  desktopMarshaller = null;
               }

               writer.writeObject(field, desktopMarshaller);
               field = Variations.FIELDS[2];
               ResponseFieldMarshaller tabletMarshaller;
               if(Variations.this.tablet != null) {
                  tabletMarshaller = Variations.this.tablet.marshaller();
               } else {
                  tabletMarshaller = null;
               }

               writer.writeObject(field, tabletMarshaller);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         // same is always true, so this method returns true only when typename matches and desktop
         // and tablet each match null-safely. Every other path reaches result = false.
         boolean same = true;
         boolean result;
         if(o == this) {
            result = true;
         } else {
            if(o instanceof Variations) {
               Variations other = (Variations)o;
               if(this.typename.equals(other.typename)) {
                  // Null-safe desktop test: two nulls match, a single null does not, and otherwise
                  // Desktop.equals decides.
                  if(this.desktop == null) {
                     if(other.desktop == null) {
                        result = true;
                     } else {
                        result = false;
                     }
                  } else {
                     result = this.desktop.equals(other.desktop);
                  }

                  // The tablet is checked only if the desktop matched. The same null-safe rule
                  // applies, and if it passes the method returns true at once.
                  if(result) {
                     if(this.tablet == null) {
                        if(other.tablet == null) {
                           result = same;
                        } else {
                           result = false;
                        }
                     } else {
                        result = this.tablet.equals(other.tablet);
                     }

                     if(result) {
                        return same;
                     }
                  }
               }
            }

            // Reached when o is not a Variations, the typename differs, or the desktop or tablet
            // test failed.
            result = false;
         }

         return result;
      }

      @Override
      public int hashCode() {
         int hash = this.hashCodeCache;
         if(!this.hashCodeComputed) {
            // hash and partial are reused as temporaries. The result equals ((((1000003 ^ typename
            // hash) * 1000003) ^ desktop hash) * 1000003) ^ tablet hash, where a null part counts
            // as 0.
            hash = (1000003 ^ this.typename.hashCode()) * 1000003;
            int partial;
            if(this.desktop == null) {
               partial = 0;
            } else {
               partial = this.desktop.hashCode();
            }

            // Folds the desktop term in and applies the multiply. partial now holds everything
            // except the tablet term.
            partial = (hash ^ partial) * 1000003;
            if(this.tablet == null) {
               hash = 0;
            } else {
               hash = this.tablet.hashCode();
            }

            // The tablet term is XORed last with no multiply, the same as the final field in the
            // other hashCode methods.
            hash = partial ^ hash;
            this.hashCodeCache = hash;
            this.hashCodeComputed = true;
         }

         return hash;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Variations{__typename=" + this.typename + ", desktop=" + this.desktop + ", tablet=" + this.tablet + "}";
         }

         return this.toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<ContentFeedItemImageCardFullWidthDetails.Variations> {
         final ContentFeedItemImageCardFullWidthDetails.Desktop.Mapper desktopMapper = new ContentFeedItemImageCardFullWidthDetails.Desktop.Mapper();
         final ContentFeedItemImageCardFullWidthDetails.Tablet.Mapper tabletMapper = new ContentFeedItemImageCardFullWidthDetails.Tablet.Mapper();

         @Override
         public ContentFeedItemImageCardFullWidthDetails.Variations map(ResponseReader reader) {
            // Reads __typename, then desktop, then tablet. Each part is read as an object and
            // mapped by its own shared mapper.
            String typename = reader.readString(ContentFeedItemImageCardFullWidthDetails.Variations.FIELDS[0]);
            ContentFeedItemImageCardFullWidthDetails.Desktop desktop = reader.readObject(ContentFeedItemImageCardFullWidthDetails.Variations.FIELDS[1], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails.Desktop>() {
               @Override
               public ContentFeedItemImageCardFullWidthDetails.Desktop read(ResponseReader reader) {
                  return Mapper.this.desktopMapper.map(reader);
               }
            });
            ContentFeedItemImageCardFullWidthDetails.Tablet tablet = reader.readObject(ContentFeedItemImageCardFullWidthDetails.Variations.FIELDS[2], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails.Tablet>() {
               @Override
               public ContentFeedItemImageCardFullWidthDetails.Tablet read(ResponseReader reader) {
                  return Mapper.this.tabletMapper.map(reader);
               }
            });
            return new ContentFeedItemImageCardFullWidthDetails.Variations(typename, desktop, tablet);
         }
      }
   }
}
