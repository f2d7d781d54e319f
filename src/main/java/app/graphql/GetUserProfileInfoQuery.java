/*
 * Defines a GraphQL query that fetches a user's profile and wallet statistics, taking one integer
 * that limits the achievements returned, together with the immutable value classes that hold its
 * result. A caller builds the query with a limit, which is kept in Variables. composeRequestBody
 * turns the query, its document and its variables into a request body. The parse methods hand the
 * response bytes to SimpleOperationResponseParser, which drives Data.DataMapper. Each mapper reads
 * its FIELDS array by position and passes nested objects to child mappers, from Data down through
 * UserProfile and WalletStats to the leaves, and each marshaller writes the same fields back in
 * the same order.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import app.feed.ImageDetails;
import app.feed.PhoneDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements Query with Data as both the raw and the wrapped result type, which is why wrapData
 * can return its argument unchanged. An instance holds only its Variables, so queries built with
 * the same limit differ in nothing.
 */
public final class GetUserProfileInfoQuery implements Query<GetUserProfileInfoQuery.Data, GetUserProfileInfoQuery.Data, GetUserProfileInfoQuery.Variables> {
   /**
    * The document is minified once, at class load, and the minified text is what queryDocument
    * returns and what the request body carries. Its selection sets must stay in step with the
    * FIELDS arrays below: a field a mapper reads but the document does not select has no data to
    * read. The imageDetails and phoneDetails fragments defined at its end are read by the
    * ImageDetails and PhoneDetails mappers from app.feed.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUserProfileInfo($limit: Int!) {\n  userProfile {\n    __typename\n    firstName\n    lastName\n    avatar {\n      __typename\n      ... imageDetails\n    }\n    yearJoined\n    phone {\n      __typename\n      ... phoneDetails\n    }\n    dayOfBirth\n    emailAddresses {\n      __typename\n      email\n      preferred\n      verified\n    }\n    achievements(limit: $limit) {\n      __typename\n      results {\n        __typename\n        icon {\n          __typename\n          ... imageDetails\n        }\n        title\n        description\n      }\n    }\n  }\n  walletStats {\n    __typename\n    calendarYear\n    calendarYearCashback {\n      __typename\n      display\n    }\n    lifetimeCashback {\n      __typename\n      display\n    }\n  }\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment phoneDetails on Phone {\n  __typename\n  countryCode\n  phoneNumber\n  displayablePhoneNumber\n}");
   /**
    * One shared anonymous OperationName that name() returns. Its string matches the operation name
    * declared in QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "GetUserProfileInfo";
      }
   };
   /**
    * The only per-instance state. It is final and set once in the constructor, so a query object
    * never changes after creation.
    */
   private final GetUserProfileInfoQuery.Variables variables;

   /**
    * The limit is copied into Variables without any range check, so zero or a negative number
    * reaches the request unchanged as $limit.
    */
   public GetUserProfileInfoQuery(int limit) {
      this.variables = new GetUserProfileInfoQuery.Variables(limit);
   }

   /**
    * Each call builds a new DataMapper, and that mapper builds its own child mappers as fields, so
    * every caller gets a separate mapper tree.
    */
   public ResponseFieldMapper<GetUserProfileInfoQuery.Data> responseFieldMapper() {
      return new GetUserProfileInfoQuery.Data.DataMapper();
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * Delegates to OperationRequestBodyComposer, which reads queryDocument, operationId and
    * variables back from this object. The two flags choose whether the persisted-query form is
    * used and whether the document text is included.
    */
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
   }

   /**
    * A fixed string the composer can send to identify the operation. It is not derived from
    * QUERY_DOCUMENT at runtime, so editing the document leaves it unchanged.
    */
   public String operationId() {
      return "204747df8489c6f2bf2c70ab20e6436af53429889b5e003f121c23c392b88d1b";
   }

   public GetUserProfileInfoQuery.Variables variables() {
      return this.variables;
   }

   /**
    * Identity, because the data type and the wrapped type are both Data.
    */
   public GetUserProfileInfoQuery.Data wrapData(GetUserProfileInfoQuery.Data data) {
      return data;
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public Response<GetUserProfileInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Both parse paths end here. SimpleOperationResponseParser reads the response from source
      // and maps its data with the mapper from responseFieldMapper, using the given adapters for
      // custom scalars.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }
   @Override
   public Response<GetUserProfileInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into a new okio Buffer so that the ByteString form can reuse the
      // BufferedSource overload above.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }
   @Override
   public Response<GetUserProfileInfoQuery.Data> parse(BufferedSource source) throws IOException {
      // Uses ScalarTypeAdapters.DEFAULT when the caller supplies none. The FIELDS arrays in this
      // class declare only strings, booleans, objects and lists.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }
   @Override
   public Response<GetUserProfileInfoQuery.Data> parse(ByteString byteString) throws IOException {
      // Chains through the ByteString overload, so the path runs from ByteString to Buffer to the
      // parser, with the default adapters.
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }
   @Override
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // The same as the three-argument form with autoPersistQueries false and withQueryDocument
      // true, so this form always includes the full document text.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }
   @Override
   public ByteString composeRequestBody() {
      // The no-argument form of the line above, with the default scalar adapters.
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   /**
    * Holds one cashback amount as display text. It has the same shape and FIELDS as
    * CalendarYearCashback, but the two are separate types, so equals never matches an instance of
    * one against the other, even when the values are the same.
    */
   public static class LifetimeCashback {
      /**
       * Index 0 is __typename and index 1 is display, and the marshaller and mapper both use these
       * positions. Both entries are declared non-nullable (false), which matches the checkNotNull
       * calls in the constructor.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList())};
      /**
       * Lazy caches for toString and hashCode. They are volatile, and hashCodeComputed is written
       * after cachedHashCode, so a thread that sees the flag as true also sees the stored hash. A
       * race at worst computes the same value twice. Being transient, they are left out of Java
       * serialization.
       */
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      final String display;

      /**
       * Both values go through Utils.checkNotNull, with a message naming the field.
       */
      public LifetimeCashback(String typename, String display) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.display = Utils.checkNotNull(display, "display == null");
      }

      public String getDisplay() {
         return this.display;
      }

      public ResponseFieldMarshaller marshaller() {
         // A new marshaller is returned on each call. It captures this instance and writes both
         // strings in FIELDS order, and WalletStats nests it through writeObject.
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.LifetimeCashback.FIELDS;
               writer.writeString(fields[0], GetUserProfileInfoQuery.LifetimeCashback.this.typename);
               writer.writeString(fields[1], GetUserProfileInfoQuery.LifetimeCashback.this.display);
            }
         };
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.LifetimeCashback) {
            GetUserProfileInfoQuery.LifetimeCashback that = (GetUserProfileInfoQuery.LifetimeCashback)other;
            // Returns false as soon as either field differs, and otherwise returns the preset
            // result, true. Both fields are non-null by construction, so equals can be called on
            // them directly.
            return !this.typename.equals(that.typename) || !this.display.equals(that.display)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // Folds the fields together: the typename hash XOR 1000003, times 1000003, XOR the
            // display hash. The int product may overflow and wrap, which Java allows. For example,
            // a typename hash of 97 gives 97 ^ 1000003 = 999970 as the first step.
            this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.display.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         // The text is built on the first call and then reused. Both fields are final strings, so
         // the cached text always matches the object.
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("LifetimeCashback{__typename=");
            builder.append(this.typename);
            builder.append(", display=");
            builder.append(this.display);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class LifetimeCashbackMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.LifetimeCashback> {
         public GetUserProfileInfoQuery.LifetimeCashback map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.LifetimeCashback.FIELDS;
            // Reads __typename and display by position from the current object. If either comes
            // back null, the constructor's checkNotNull rejects it with that field's message.
            return new GetUserProfileInfoQuery.LifetimeCashback(reader.readString(fields[0]), reader.readString(fields[1]));
         }
      }
   }

   /**
    * Same shape and behaviour as LifetimeCashback. WalletStats holds one of each, read from
    * separate response fields.
    */
   public static class CalendarYearCashback {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      final String display;

      public CalendarYearCashback(String typename, String display) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.display = Utils.checkNotNull(display, "display == null");
      }

      public String getDisplay() {
         return this.display;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.CalendarYearCashback.FIELDS;
               writer.writeString(fields[0], GetUserProfileInfoQuery.CalendarYearCashback.this.typename);
               writer.writeString(fields[1], GetUserProfileInfoQuery.CalendarYearCashback.this.display);
            }
         };
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.CalendarYearCashback) {
            GetUserProfileInfoQuery.CalendarYearCashback that = (GetUserProfileInfoQuery.CalendarYearCashback)other;
            return !this.typename.equals(that.typename) || !this.display.equals(that.display)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // Uses the same fold as LifetimeCashback, so equal values in the two classes hash
            // alike, while equals still keeps them apart.
            this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.display.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            // The label differs from LifetimeCashback's only by its class prefix, and that prefix
            // is what tells the two apart in printed output.
            builder.append("CalendarYearCashback{__typename=");
            builder.append(this.typename);
            builder.append(", display=");
            builder.append(this.display);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class CalendarYearCashbackMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.CalendarYearCashback> {
         public GetUserProfileInfoQuery.CalendarYearCashback map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.CalendarYearCashback.FIELDS;
            // Reads both strings by position. The constructor rejects a null in either one.
            return new GetUserProfileInfoQuery.CalendarYearCashback(reader.readString(fields[0]), reader.readString(fields[1]));
         }
      }
   }

   /**
    * Groups the calendar-year text with two nested cashback objects. All four fields are required.
    */
   public static class WalletStats {
      /**
       * Entries 2 and 3 are object fields read through nested readers. The marshaller and
       * WalletStatsMapper both address positions 0 to 3, so the order here must not change.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("calendarYear", "calendarYear", null, false, Collections.emptyList()), ResponseField.forObject("calendarYearCashback", "calendarYearCashback", null, false, Collections.emptyList()), ResponseField.forObject("lifetimeCashback", "lifetimeCashback", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      final String calendarYear;
      final GetUserProfileInfoQuery.CalendarYearCashback calendarYearCashback;
      final GetUserProfileInfoQuery.LifetimeCashback lifetimeCashback;

      /**
       * Each argument fails fast on null, so a WalletStats never holds a missing cashback object
       * and its getters need no null check.
       */
      public WalletStats(String typename, String calendarYear, GetUserProfileInfoQuery.CalendarYearCashback calendarYearCashback, GetUserProfileInfoQuery.LifetimeCashback lifetimeCashback) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.calendarYear = Utils.checkNotNull(calendarYear, "calendarYear == null");
         this.calendarYearCashback = Utils.checkNotNull(calendarYearCashback, "calendarYearCashback == null");
         this.lifetimeCashback = Utils.checkNotNull(lifetimeCashback, "lifetimeCashback == null");
      }

      public String getCalendarYear() {
         return this.calendarYear;
      }

      public GetUserProfileInfoQuery.CalendarYearCashback getCalendarYearCashback() {
         return this.calendarYearCashback;
      }

      public GetUserProfileInfoQuery.LifetimeCashback getLifetimeCashback() {
         return this.lifetimeCashback;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.WalletStats.FIELDS;
               writer.writeString(fields[0], GetUserProfileInfoQuery.WalletStats.this.typename);
               writer.writeString(fields[1], GetUserProfileInfoQuery.WalletStats.this.calendarYear);
               // Each nested object is written by passing that child's own marshaller to
               // writeObject, which writes it as a sub-object under the field.
               writer.writeObject(fields[2], GetUserProfileInfoQuery.WalletStats.this.calendarYearCashback.marshaller());
               writer.writeObject(fields[3], GetUserProfileInfoQuery.WalletStats.this.lifetimeCashback.marshaller());
            }
         };
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.WalletStats) {
            GetUserProfileInfoQuery.WalletStats that = (GetUserProfileInfoQuery.WalletStats)other;
            // The cashback objects are compared with their own equals, which checks type name and
            // display text.
            return !this.typename.equals(that.typename) || !this.calendarYear.equals(that.calendarYear) || !this.calendarYearCashback.equals(that.calendarYearCashback) || !this.lifetimeCashback.equals(that.lifetimeCashback)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // The fold runs in FIELDS order: typename, calendarYear, calendarYearCashback,
            // lifetimeCashback. The nested hashes come from those objects' own caches, so the
            // first call here can fill theirs as well.
            this.cachedHashCode = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.calendarYear.hashCode()) * 1000003 ^ this.calendarYearCashback.hashCode()) * 1000003 ^ this.lifetimeCashback.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("WalletStats{__typename=");
            builder.append(this.typename);
            builder.append(", calendarYear=");
            builder.append(this.calendarYear);
            builder.append(", calendarYearCashback=");
            builder.append(this.calendarYearCashback);
            builder.append(", lifetimeCashback=");
            builder.append(this.lifetimeCashback);
            builder.append("}");
            // Appending the nested objects calls their toString, which fills their string caches
            // too.
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class WalletStatsMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.WalletStats> {
         /**
          * The two child mappers are created once per WalletStatsMapper and reused on every call
          * to map.
          */
         final GetUserProfileInfoQuery.CalendarYearCashback.CalendarYearCashbackMapper calendarYearCashbackMapper = new GetUserProfileInfoQuery.CalendarYearCashback.CalendarYearCashbackMapper();
         final GetUserProfileInfoQuery.LifetimeCashback.LifetimeCashbackMapper lifetimeCashbackMapper = new GetUserProfileInfoQuery.LifetimeCashback.LifetimeCashbackMapper();

         public GetUserProfileInfoQuery.WalletStats map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.WalletStats.FIELDS;
            // Reads the fields in FIELDS order. Each readObject call gets an ObjectReader that
            // forwards the nested reader to the matching child mapper. A null result for either
            // cashback object is rejected by the constructor.
            return new GetUserProfileInfoQuery.WalletStats(reader.readString(fields[0]), reader.readString(fields[1]), reader.readObject(fields[2], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.CalendarYearCashback>() {
               public GetUserProfileInfoQuery.CalendarYearCashback read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.WalletStats.WalletStatsMapper.this.calendarYearCashbackMapper.map(reader);
               }
            }), reader.readObject(fields[3], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.LifetimeCashback>() {
               public GetUserProfileInfoQuery.LifetimeCashback read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.WalletStats.WalletStatsMapper.this.lifetimeCashbackMapper.map(reader);
               }
            }));
         }
      }
   }

   /**
    * Wraps an achievement's image. __typename is read as a plain field, and the image data comes
    * from the imageDetails fragment held in IconFragments.
    */
   public static class Icon {
      /**
       * IconMapper and the marshaller both use index 0, the __typename entry.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      /**
       * Reachable only through getFragments. The constructor rejects null.
       */
      private final GetUserProfileInfoQuery.Icon.IconFragments fragments;

      public Icon(String typename, GetUserProfileInfoQuery.Icon.IconFragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public GetUserProfileInfoQuery.Icon.IconFragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(GetUserProfileInfoQuery.Icon.FIELDS[0], GetUserProfileInfoQuery.Icon.this.typename);
               // Passes the same writer on, so whatever the fragment writes lands at this object's
               // level, beside __typename, and not under a child key.
               GetUserProfileInfoQuery.Icon.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.Icon) {
            GetUserProfileInfoQuery.Icon that = (GetUserProfileInfoQuery.Icon)other;
            // Equal only when the type names match and the fragment holders compare equal, which
            // in turn compares the ImageDetails values.
            return !this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Icon{__typename=");
            builder.append(this.typename);
            builder.append(", fragments=");
            builder.append(this.fragments);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class IconMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Icon> {
         final GetUserProfileInfoQuery.Icon.IconFragments.IconFragmentsMapper iconFragmentsMapper = new GetUserProfileInfoQuery.Icon.IconFragments.IconFragmentsMapper();

         public GetUserProfileInfoQuery.Icon map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.Icon.FIELDS;
            // Reads __typename first, then hands the same reader to IconFragmentsMapper, so the
            // fragment is read from this icon object itself and not from a child.
            return new GetUserProfileInfoQuery.Icon(reader.readString(fields[0]), this.iconFragmentsMapper.map(reader));
         }
      }

      /**
       * Holds the ImageDetails fragment for one icon. The constructor rejects null, so
       * getImageDetails never returns null.
       */
      public static class IconFragments {
         private transient volatile String cachedToString;
         private transient volatile int cachedHashCode;
         private transient volatile boolean hashCodeComputed;
         final ImageDetails imageDetails;

         public IconFragments(ImageDetails imageDetails) {
            this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
         }

         public ImageDetails getImageDetails() {
            return this.imageDetails;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               public void marshal(ResponseWriter writer) {
                  // writeFragment receives the fragment's own marshaller. What ImageDetails writes
                  // is defined by that class in app.feed.
                  writer.writeFragment(GetUserProfileInfoQuery.Icon.IconFragments.this.imageDetails.marshaller());
               }
            };
         }

         public boolean equals(Object other) {
            if(other == this) {
               return true;
            } else {
               if(other instanceof GetUserProfileInfoQuery.Icon.IconFragments) {
                  GetUserProfileInfoQuery.Icon.IconFragments that = (GetUserProfileInfoQuery.Icon.IconFragments)other;
                  // Compares only imageDetails, because there is no type name at this level.
                  if(this.imageDetails.equals(that.imageDetails)) {
                     return true;
                  }
               }

               return false;
            }
         }

         public int hashCode() {
            if(!this.hashCodeComputed) {
               // The boxing and unboxing leave the value unchanged. The hash is 1000003 XOR the
               // fragment's hash, for example 999970 when that hash is 97.
               this.cachedHashCode = Integer.valueOf(1000003 ^ this.imageDetails.hashCode()).intValue();
               this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
         }

         public String toString() {
            if(this.cachedToString == null) {
               StringBuilder builder = new StringBuilder();
               // AvatarFragments prints the same Fragments label, so only the enclosing Icon or
               // Avatar prefix tells the two apart in output.
               builder.append("Fragments{imageDetails=");
               builder.append(this.imageDetails);
               builder.append("}");
               this.cachedToString = builder.toString();
            }

            return this.cachedToString;
         }

         public static final class IconFragmentsMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Icon.IconFragments> {
            /**
             * This FIELDS array is separate from Icon.FIELDS. It holds the single descriptor that
             * reader.readFragment uses to read the imageDetails fragment.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            /**
             * One ImageDetailsMapper per IconFragmentsMapper, reused on each call to map.
             */
            final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

            public GetUserProfileInfoQuery.Icon.IconFragments map(ResponseReader reader) {
               // readFragment takes the FIELDS[0] descriptor and runs the ObjectReader on the
               // current object's reader. If the result is null, the IconFragments constructor
               // rejects it.
               return new GetUserProfileInfoQuery.Icon.IconFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                  public ImageDetails read(ResponseReader reader) {
                     return GetUserProfileInfoQuery.Icon.IconFragments.IconFragmentsMapper.this.imageDetailsMapper.map(reader);
                  }
               }));
            }
         }
      }
   }

   /**
    * One achievement entry, with a required type name, title and description and an optional icon.
    */
   public static class Result {
      /**
       * Icon, at index 1, is the only entry marked nullable (true), which matches the constructor
       * storing it unchecked.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      final GetUserProfileInfoQuery.Icon icon;
      final String title;
      final String description;

      public Result(String typename, GetUserProfileInfoQuery.Icon icon, String title, String description) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         // The icon is stored without Utils.checkNotNull, so it may be null. equals, hashCode, toString and
         // the marshaller all handle that case.
         this.icon = icon;
         this.title = Utils.checkNotNull(title, "title == null");
         this.description = Utils.checkNotNull(description, "description == null");
      }

      public String getDescription() {
         return this.description;
      }

      /**
       * May return null, so callers must check before using the icon.
       */
      public GetUserProfileInfoQuery.Icon getIcon() {
         return this.icon;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.Result.FIELDS;
               writer.writeString(fields[0], GetUserProfileInfoQuery.Result.this.typename);
               ResponseField iconField = fields[1];
               GetUserProfileInfoQuery.Icon currentIcon = GetUserProfileInfoQuery.Result.this.icon;
               ResponseFieldMarshaller iconMarshaller = null;
               // A null icon sends a null marshaller to writer.writeObject, not a call on a null object.
               if(currentIcon != null) {
                  iconMarshaller = GetUserProfileInfoQuery.Result.this.icon.marshaller();
               }

               // writeObject gets either the icon's marshaller or null for the same field, so the
               // icon field is written in both cases.
               writer.writeObject(iconField, iconMarshaller);
               writer.writeString(fields[2], GetUserProfileInfoQuery.Result.this.title);
               writer.writeString(fields[3], GetUserProfileInfoQuery.Result.this.description);
            }
         };
      }

      public String getTitle() {
         return this.title;
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else {
            boolean isEqual;
            if(other instanceof GetUserProfileInfoQuery.Result) {
               GetUserProfileInfoQuery.Result that = (GetUserProfileInfoQuery.Result)other;
               if(this.typename.equals(that.typename)) {
                  // The labelled block iconsMatch is left by break when both icons are null or
                  // both are equal. Falling out of the block means the icons differ, and the
                  // method returns false. For example, when this.icon is null and that.icon is
                  // not, no break runs and the result is false.
                  iconsMatch: {
                     GetUserProfileInfoQuery.Icon ownIcon = this.icon;
                     if(ownIcon == null) {
                        if(that.icon == null) {
                           break iconsMatch;
                        }
                     } else if(ownIcon.equals(that.icon)) {
                        break iconsMatch;
                     }

                     isEqual = false;
                     return isEqual;
                  }

                  // Reached only when the type names and icons already match. Title and
                  // description decide the rest.
                  if(this.title.equals(that.title) && this.description.equals(that.description)) {
                     return result;
                  }
               }

               isEqual = false;
            } else {
               isEqual = false;
            }

            return isEqual;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // A null icon contributes 0 to the fold, so a Result without an icon hashes as though
            // the icon's hash were 0.
            int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
            int iconHash;
            if(this.icon == null) {
               iconHash = 0;
            } else {
               iconHash = this.icon.hashCode();
            }

            this.cachedHashCode = ((hash ^ iconHash) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.description.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Result{__typename=");
            builder.append(this.typename);
            builder.append(", icon=");
            // A null icon prints as the text null through StringBuilder.append.
            builder.append(this.icon);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", description=");
            builder.append(this.description);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class ResultMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Result> {
         /**
          * Created once per ResultMapper and reused for every Result this mapper builds.
          */
         final GetUserProfileInfoQuery.Icon.IconMapper iconMapper = new GetUserProfileInfoQuery.Icon.IconMapper();

         public GetUserProfileInfoQuery.Result map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.Result.FIELDS;
            // Reads the four fields in FIELDS order. Whatever readObject returns for the icon,
            // null included, goes straight to the constructor, which allows null only there.
            return new GetUserProfileInfoQuery.Result(reader.readString(fields[0]), reader.readObject(fields[1], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.Icon>() {
               public GetUserProfileInfoQuery.Icon read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.Result.ResultMapper.this.iconMapper.map(reader);
               }
            }), reader.readString(fields[2]), reader.readString(fields[3]));
         }
      }
   }

   /**
    * Holds the list of achievement results returned for the limit argument. The list itself is
    * required, and each item is checked when its Result is built.
    */
   public static class Achievements2 {
      /**
       * Entry 1 is a list field: the marshaller writes it with a ListWriter, and the mapper reads
       * it with a ListReader.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("results", "results", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      final List<GetUserProfileInfoQuery.Result> results;

      public Achievements2(String typename, List<GetUserProfileInfoQuery.Result> results) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         // The list reference is stored as given, with no copy. Changes the caller makes to that
         // list afterwards show through getResults, but not in a hash or string that has already
         // been cached.
         this.results = Utils.checkNotNull(results, "results == null");
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.Achievements2.FIELDS;
               writer.writeString(fields[0], GetUserProfileInfoQuery.Achievements2.this.typename);
               writer.writeList(fields[1], GetUserProfileInfoQuery.Achievements2.this.results, new ResponseWriter.ListWriter() {
                  public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                     // Walks the raw List and casts each item to Result. Items are written in list
                     // order, each as an object with its own marshaller.
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        GetUserProfileInfoQuery.Result item = (GetUserProfileInfoQuery.Result)iterator.next();
                        itemWriter.writeObject(item.marshaller());
                     }

                  }
               });
            }
         };
      }

      public List<GetUserProfileInfoQuery.Result> getResults() {
         return this.results;
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.Achievements2) {
            GetUserProfileInfoQuery.Achievements2 that = (GetUserProfileInfoQuery.Achievements2)other;
            // List equality compares the Results one by one in order, so the same achievements in
            // a different order are unequal.
            return !this.typename.equals(that.typename) || !this.results.equals(that.results)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // List.hashCode depends on each element's hash and on its position, which keeps it
            // consistent with the order-sensitive equals.
            this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.results.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            // Prints with the label Achievements rather than the class name.
            builder.append("Achievements{__typename=");
            builder.append(this.typename);
            builder.append(", results=");
            builder.append(this.results);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class AchievementsMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Achievements2> {
         final GetUserProfileInfoQuery.Result.ResultMapper resultMapper = new GetUserProfileInfoQuery.Result.ResultMapper();

         public GetUserProfileInfoQuery.Achievements2 map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.Achievements2.FIELDS;
            // readList calls the ListReader once for each list item. Each item is read as an
            // object by the shared ResultMapper, and the list that readList returns goes to the
            // constructor.
            return new GetUserProfileInfoQuery.Achievements2(reader.readString(fields[0]), reader.readList(fields[1], new ResponseReader.ListReader<GetUserProfileInfoQuery.Result>() {
               public GetUserProfileInfoQuery.Result read(ResponseReader.ListItemReader itemReader) {
                  return itemReader.readObject(new ResponseReader.ObjectReader<GetUserProfileInfoQuery.Result>() {
                     public GetUserProfileInfoQuery.Result read(ResponseReader reader) {
                        return GetUserProfileInfoQuery.Achievements2.AchievementsMapper.this.resultMapper.map(reader);
                     }
                  });
               }
            }));
         }
      }
   }

   /**
    * Follows the same pattern as Icon: a required __typename plus an AvatarFragments holding the
    * user's image details.
    */
   public static class Avatar {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      private final GetUserProfileInfoQuery.Avatar.AvatarFragments fragments;

      public Avatar(String typename, GetUserProfileInfoQuery.Avatar.AvatarFragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public GetUserProfileInfoQuery.Avatar.AvatarFragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(GetUserProfileInfoQuery.Avatar.FIELDS[0], GetUserProfileInfoQuery.Avatar.this.typename);
               // As in Icon, the fragment writes into this same writer after __typename.
               GetUserProfileInfoQuery.Avatar.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.Avatar) {
            GetUserProfileInfoQuery.Avatar that = (GetUserProfileInfoQuery.Avatar)other;
            // Equal only when the type name and the wrapped ImageDetails both match.
            return !this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Avatar{__typename=");
            builder.append(this.typename);
            builder.append(", fragments=");
            builder.append(this.fragments);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class AvatarMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Avatar> {
         final GetUserProfileInfoQuery.Avatar.AvatarFragments.AvatarFragmentsMapper avatarFragmentsMapper = new GetUserProfileInfoQuery.Avatar.AvatarFragments.AvatarFragmentsMapper();

         public GetUserProfileInfoQuery.Avatar map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.Avatar.FIELDS;
            // Reads __typename first, then the fragment from the same avatar object.
            return new GetUserProfileInfoQuery.Avatar(reader.readString(fields[0]), this.avatarFragmentsMapper.map(reader));
         }
      }

      /**
       * Holds the avatar's ImageDetails in the same way that IconFragments does for an icon.
       */
      public static class AvatarFragments {
         private transient volatile String cachedToString;
         private transient volatile int cachedHashCode;
         private transient volatile boolean hashCodeComputed;
         final ImageDetails imageDetails;

         public AvatarFragments(ImageDetails imageDetails) {
            this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
         }

         public ImageDetails getImageDetails() {
            return this.imageDetails;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               public void marshal(ResponseWriter writer) {
                  writer.writeFragment(GetUserProfileInfoQuery.Avatar.AvatarFragments.this.imageDetails.marshaller());
               }
            };
         }

         public boolean equals(Object other) {
            if(other == this) {
               return true;
            } else {
               if(other instanceof GetUserProfileInfoQuery.Avatar.AvatarFragments) {
                  GetUserProfileInfoQuery.Avatar.AvatarFragments that = (GetUserProfileInfoQuery.Avatar.AvatarFragments)other;
                  if(this.imageDetails.equals(that.imageDetails)) {
                     return true;
                  }
               }

               return false;
            }
         }

         public int hashCode() {
            if(!this.hashCodeComputed) {
               // 1000003 XOR the ImageDetails hash, so an icon and an avatar with equal image
               // details produce the same fragment hash.
               this.cachedHashCode = Integer.valueOf(1000003 ^ this.imageDetails.hashCode()).intValue();
               this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
         }

         public String toString() {
            if(this.cachedToString == null) {
               StringBuilder builder = new StringBuilder();
               builder.append("Fragments{imageDetails=");
               builder.append(this.imageDetails);
               builder.append("}");
               this.cachedToString = builder.toString();
            }

            return this.cachedToString;
         }

         public static final class AvatarFragmentsMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Avatar.AvatarFragments> {
            /**
             * The same single fragment descriptor as in IconFragmentsMapper, held separately by
             * this mapper.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

            public GetUserProfileInfoQuery.Avatar.AvatarFragments map(ResponseReader reader) {
               // Reads the imageDetails fragment from the avatar object's own reader. If the
               // result is null, the AvatarFragments constructor rejects it.
               return new GetUserProfileInfoQuery.Avatar.AvatarFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                  public ImageDetails read(ResponseReader reader) {
                     return GetUserProfileInfoQuery.Avatar.AvatarFragments.AvatarFragmentsMapper.this.imageDetailsMapper.map(reader);
                  }
               }));
            }
         }
      }
   }

   /**
    * Holds the user's phone: a required __typename and a PhoneFragments that wraps the
    * PhoneDetails read from the phoneDetails fragment. Its toString label is Phone.
    */
   public static class Phone2 {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      private final GetUserProfileInfoQuery.Phone2.PhoneFragments fragments;

      public Phone2(String typename, GetUserProfileInfoQuery.Phone2.PhoneFragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public GetUserProfileInfoQuery.Phone2.PhoneFragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(GetUserProfileInfoQuery.Phone2.FIELDS[0], GetUserProfileInfoQuery.Phone2.this.typename);
               // Writes __typename, then lets the fragment write its fields into the same writer.
               GetUserProfileInfoQuery.Phone2.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.Phone2) {
            GetUserProfileInfoQuery.Phone2 that = (GetUserProfileInfoQuery.Phone2)other;
            return !this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Phone{__typename=");
            builder.append(this.typename);
            builder.append(", fragments=");
            builder.append(this.fragments);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class PhoneMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Phone2> {
         final GetUserProfileInfoQuery.Phone2.PhoneFragments.PhoneFragmentsMapper phoneFragmentsMapper = new GetUserProfileInfoQuery.Phone2.PhoneFragments.PhoneFragmentsMapper();

         public GetUserProfileInfoQuery.Phone2 map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.Phone2.FIELDS;
            // Reads __typename, then the phone fragment from the same reader.
            return new GetUserProfileInfoQuery.Phone2(reader.readString(fields[0]), this.phoneFragmentsMapper.map(reader));
         }
      }

      /**
       * Holds the PhoneDetails fragment. The constructor rejects null, so getPhoneDetails never
       * returns null.
       */
      public static class PhoneFragments {
         private transient volatile String cachedToString;
         private transient volatile int cachedHashCode;
         private transient volatile boolean hashCodeComputed;
         final PhoneDetails phoneDetails;

         public PhoneFragments(PhoneDetails phoneDetails) {
            this.phoneDetails = Utils.checkNotNull(phoneDetails, "phoneDetails == null");
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               public void marshal(ResponseWriter writer) {
                  // Writes the PhoneDetails marshaller as a fragment into this writer, with no
                  // nested object.
                  writer.writeFragment(GetUserProfileInfoQuery.Phone2.PhoneFragments.this.phoneDetails.marshaller());
               }
            };
         }

         public PhoneDetails getPhoneDetails() {
            return this.phoneDetails;
         }

         public boolean equals(Object other) {
            if(other == this) {
               return true;
            } else {
               if(other instanceof GetUserProfileInfoQuery.Phone2.PhoneFragments) {
                  GetUserProfileInfoQuery.Phone2.PhoneFragments that = (GetUserProfileInfoQuery.Phone2.PhoneFragments)other;
                  // Equality rests entirely on PhoneDetails.equals.
                  if(this.phoneDetails.equals(that.phoneDetails)) {
                     return true;
                  }
               }

               return false;
            }
         }

         public int hashCode() {
            if(!this.hashCodeComputed) {
               // 1000003 XOR the PhoneDetails hash, the same one-step form the other fragment
               // holders use.
               this.cachedHashCode = Integer.valueOf(1000003 ^ this.phoneDetails.hashCode()).intValue();
               this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
         }

         public String toString() {
            if(this.cachedToString == null) {
               StringBuilder builder = new StringBuilder();
               builder.append("Fragments{phoneDetails=");
               builder.append(this.phoneDetails);
               builder.append("}");
               this.cachedToString = builder.toString();
            }

            return this.cachedToString;
         }

         public static final class PhoneFragmentsMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Phone2.PhoneFragments> {
            /**
             * A single fragment descriptor, used by readFragment in map.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final PhoneDetails.PhoneDetailsMapper phoneDetailsMapper = new PhoneDetails.PhoneDetailsMapper();

            public GetUserProfileInfoQuery.Phone2.PhoneFragments map(ResponseReader reader) {
               // Reads the phoneDetails fragment from the phone object's reader. If the result is
               // null, the PhoneFragments constructor rejects it.
               return new GetUserProfileInfoQuery.Phone2.PhoneFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PhoneDetails>() {
                  public PhoneDetails read(ResponseReader reader) {
                     return GetUserProfileInfoQuery.Phone2.PhoneFragments.PhoneFragmentsMapper.this.phoneDetailsMapper.map(reader);
                  }
               }));
            }
         }
      }
   }

   /**
    * One email entry with its address and two flags. The two strings are required, and the flags
    * are primitives, so they cannot be null once built.
    */
   public static class EmailAddress2 {
      /**
       * Entries 2 and 3 are boolean fields. All four entries are non-nullable, and the marshaller
       * and mapper address them by position.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("email", "email", null, false, Collections.emptyList()), ResponseField.forBoolean("preferred", "preferred", null, false, Collections.emptyList()), ResponseField.forBoolean("verified", "verified", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      final String email;
      final boolean preferred;
      final boolean verified;

      public EmailAddress2(String typename, String email, boolean preferred, boolean verified) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.email = Utils.checkNotNull(email, "email == null");
         // These primitive booleans are assigned directly, with no Utils.checkNotNull wrapper.
         this.preferred = preferred;
         this.verified = verified;
      }

      public String getEmail() {
         return this.email;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.EmailAddress2.FIELDS;
               writer.writeString(fields[0], GetUserProfileInfoQuery.EmailAddress2.this.typename);
               writer.writeString(fields[1], GetUserProfileInfoQuery.EmailAddress2.this.email);
               writer.writeBoolean(fields[2], GetUserProfileInfoQuery.EmailAddress2.this.preferred);
               writer.writeBoolean(fields[3], GetUserProfileInfoQuery.EmailAddress2.this.verified);
            }
         };
      }

      public boolean isPreferred() {
         return this.preferred;
      }

      public boolean isVerified() {
         return this.verified;
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.EmailAddress2) {
            GetUserProfileInfoQuery.EmailAddress2 that = (GetUserProfileInfoQuery.EmailAddress2)other;
            // Compares the strings with equals and the flags with !=. Any difference returns
            // false.
            return !this.typename.equals(that.typename) || !this.email.equals(that.email) || this.preferred != that.preferred || this.verified != that.verified?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so at each flag's step the
            // fold XORs in one of those two numbers.
            this.cachedHashCode = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.email.hashCode()) * 1000003 ^ Boolean.valueOf(this.preferred).hashCode()) * 1000003 ^ Boolean.valueOf(this.verified).hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            // Prints with the label EmailAddress rather than the class name.
            builder.append("EmailAddress{__typename=");
            builder.append(this.typename);
            builder.append(", email=");
            builder.append(this.email);
            builder.append(", preferred=");
            builder.append(this.preferred);
            builder.append(", verified=");
            builder.append(this.verified);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class EmailAddressMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.EmailAddress2> {
         public GetUserProfileInfoQuery.EmailAddress2 map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.EmailAddress2.FIELDS;
            // The Boolean results of readBoolean are unboxed into the constructor's boolean
            // parameters, so a null flag would throw NullPointerException here, before the
            // constructor runs.
            return new GetUserProfileInfoQuery.EmailAddress2(reader.readString(fields[0]), reader.readString(fields[1]), reader.readBoolean(fields[2]), reader.readBoolean(fields[3]));
         }
      }
   }

   /**
    * This is the profile object. avatar and dayOfBirth may be null, and every other field goes
    * through Utils.checkNotNull.
    */
   public static class UserProfile {
      /**
       * Each entry's index is fixed by the marshaller and mapper, which read fields[0] to
       * fields[8] by position. If this array is reordered, both must change with it. The true flag
       * appears only on avatar and dayOfBirth, the two fields the constructor stores without
       * Utils.checkNotNull. The achievements entry carries an argument map, not a literal value. Its "limit"
       * key maps to kind "Variable" with variableName "limit". That ties it to $limit in
       * QUERY_DOCUMENT and to the "limit" key in Variables, so renaming one of the three breaks
       * the link.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()), ResponseField.forString("yearJoined", "yearJoined", null, false, Collections.emptyList()), ResponseField.forObject("phone", "phone", null, false, Collections.emptyList()), ResponseField.forString("dayOfBirth", "dayOfBirth", null, true, Collections.emptyList()), ResponseField.forList("emailAddresses", "emailAddresses", null, false, Collections.emptyList()), ResponseField.forObject("achievements", "achievements", (new UnmodifiableMapBuilder<String, Object>(1)).put("limit", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "limit").build()).build(), false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final String typename;
      final String firstName;
      final String lastName;
      final GetUserProfileInfoQuery.Avatar avatar;
      final String yearJoined;
      final GetUserProfileInfoQuery.Phone2 phone;
      final String dayOfBirth;
      /**
       * Stored as given, with no copy, like the results list in Achievements2.
       */
      final List<GetUserProfileInfoQuery.EmailAddress2> emailAddresses;
      final GetUserProfileInfoQuery.Achievements2 achievements;

      /**
       * Checks the arguments in parameter order, skipping avatar and dayOfBirth. The first null
       * one stops construction with its own message.
       */
      public UserProfile(String typename, String firstName, String lastName, GetUserProfileInfoQuery.Avatar avatar, String yearJoined, GetUserProfileInfoQuery.Phone2 phone, String dayOfBirth, List<GetUserProfileInfoQuery.EmailAddress2> emailAddresses, GetUserProfileInfoQuery.Achievements2 achievements) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.firstName = Utils.checkNotNull(firstName, "firstName == null");
         this.lastName = Utils.checkNotNull(lastName, "lastName == null");
         this.avatar = avatar;
         this.yearJoined = Utils.checkNotNull(yearJoined, "yearJoined == null");
         this.phone = Utils.checkNotNull(phone, "phone == null");
         this.dayOfBirth = dayOfBirth;
         this.emailAddresses = Utils.checkNotNull(emailAddresses, "emailAddresses == null");
         this.achievements = Utils.checkNotNull(achievements, "achievements == null");
      }

      public GetUserProfileInfoQuery.Achievements2 getAchievements() {
         return this.achievements;
      }

      /**
       * May return null.
       */
      public GetUserProfileInfoQuery.Avatar getAvatar() {
         return this.avatar;
      }

      /**
       * May return null. Otherwise it is the text as read from the response.
       */
      public String getDayOfBirth() {
         return this.dayOfBirth;
      }

      public List<GetUserProfileInfoQuery.EmailAddress2> getEmailAddresses() {
         return this.emailAddresses;
      }

      public String getFirstName() {
         return this.firstName;
      }

      public String getLastName() {
         return this.lastName;
      }

      public GetUserProfileInfoQuery.Phone2 getPhone() {
         return this.phone;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.UserProfile.FIELDS;
               writer.writeString(fields[0], GetUserProfileInfoQuery.UserProfile.this.typename);
               writer.writeString(fields[1], GetUserProfileInfoQuery.UserProfile.this.firstName);
               writer.writeString(fields[2], GetUserProfileInfoQuery.UserProfile.this.lastName);
               ResponseField avatarField = fields[3];
               ResponseFieldMarshaller avatarMarshaller = null;

               GetUserProfileInfoQuery.Avatar currentAvatar;
               // currentAvatar ends up equal to avatar on both branches. The marshaller is built
               // only when it is non-null, so writeObject receives null for a missing avatar and
               // no call is made on null.
               if(GetUserProfileInfoQuery.UserProfile.this.avatar != null)
                  currentAvatar = GetUserProfileInfoQuery.UserProfile.this.avatar;
               else
                  currentAvatar = null;

               if (currentAvatar!=null)
                  avatarMarshaller = GetUserProfileInfoQuery.UserProfile.this.avatar.marshaller();

               writer.writeObject(avatarField, avatarMarshaller);
               writer.writeString(fields[4], GetUserProfileInfoQuery.UserProfile.this.yearJoined);
               writer.writeObject(fields[5], GetUserProfileInfoQuery.UserProfile.this.phone.marshaller());
               // dayOfBirth is passed even when null, since its FIELDS entry is nullable.
               writer.writeString(fields[6], GetUserProfileInfoQuery.UserProfile.this.dayOfBirth);
               // Emails are written in list order, each as an object with its own marshaller, the
               // same way Achievements2 writes its results.
               writer.writeList(fields[7], GetUserProfileInfoQuery.UserProfile.this.emailAddresses, new ResponseWriter.ListWriter() {
                  public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        GetUserProfileInfoQuery.EmailAddress2 item = (GetUserProfileInfoQuery.EmailAddress2)iterator.next();
                        itemWriter.writeObject(item.marshaller());
                     }

                  }
               });
               // Achievements is written last, at index 8, which matches the order of FIELDS and
               // of the mapper.
               writer.writeObject(fields[8], GetUserProfileInfoQuery.UserProfile.this.achievements.marshaller());
            }
         };
      }

      public String getYearJoined() {
         return this.yearJoined;
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.UserProfile) {
            GetUserProfileInfoQuery.UserProfile that = (GetUserProfileInfoQuery.UserProfile)other;
            // Checks the three required strings first, then avatar with a null-safe comparison,
            // then yearJoined and phone, then dayOfBirth null-safely, and last the email list and
            // achievements. Any mismatch falls through to return false.
            if(this.typename.equals(that.typename) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName)) {
               GetUserProfileInfoQuery.Avatar ownAvatar = this.avatar;
               if((ownAvatar == null ? that.avatar == null : ownAvatar.equals(that.avatar)) && this.yearJoined.equals(that.yearJoined) && this.phone.equals(that.phone)) {
                  String ownDayOfBirth = this.dayOfBirth;
                  if((ownDayOfBirth == null ? that.dayOfBirth == null : ownDayOfBirth.equals(that.dayOfBirth)) && this.emailAddresses.equals(that.emailAddresses) && this.achievements.equals(that.achievements)) {
                     return result;
                  }
               }
            }

            return false;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // The hash runs in FIELDS order: the three name strings, avatar (0 when null),
            // yearJoined, phone, dayOfBirth (0 when null), emailAddresses and achievements. Each
            // step multiplies by 1000003 before XORing in the next hash.
            int nameHash = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.firstName.hashCode()) * 1000003 ^ this.lastName.hashCode()) * 1000003;
            int avatarHash;
            if(this.avatar == null) {
               avatarHash = 0;
            } else {
               avatarHash = this.avatar.hashCode();
            }

            int phoneHash = (((nameHash ^ avatarHash) * 1000003 ^ this.yearJoined.hashCode()) * 1000003 ^ this.phone.hashCode()) * 1000003;
            int dayOfBirthHash = 0;
            String ownDayOfBirth = this.dayOfBirth;
            if(ownDayOfBirth != null) {
               dayOfBirthHash = ownDayOfBirth.hashCode();
            }

            this.cachedHashCode = ((phoneHash ^ dayOfBirthHash) * 1000003 ^ this.emailAddresses.hashCode()) * 1000003 ^ this.achievements.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("UserProfile{__typename=");
            builder.append(this.typename);
            builder.append(", firstName=");
            builder.append(this.firstName);
            builder.append(", lastName=");
            builder.append(this.lastName);
            builder.append(", avatar=");
            // A null avatar or dayOfBirth prints as the text null.
            builder.append(this.avatar);
            builder.append(", yearJoined=");
            builder.append(this.yearJoined);
            builder.append(", phone=");
            builder.append(this.phone);
            builder.append(", dayOfBirth=");
            builder.append(this.dayOfBirth);
            builder.append(", emailAddresses=");
            builder.append(this.emailAddresses);
            builder.append(", achievements=");
            builder.append(this.achievements);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class UserProfileMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.UserProfile> {
         /**
          * Each child mapper is built once per UserProfileMapper and reused for every profile it
          * maps.
          */
         final GetUserProfileInfoQuery.Avatar.AvatarMapper avatarMapper = new GetUserProfileInfoQuery.Avatar.AvatarMapper();
         final GetUserProfileInfoQuery.Phone2.PhoneMapper phoneMapper = new GetUserProfileInfoQuery.Phone2.PhoneMapper();
         final GetUserProfileInfoQuery.EmailAddress2.EmailAddressMapper emailAddressMapper = new GetUserProfileInfoQuery.EmailAddress2.EmailAddressMapper();
         final GetUserProfileInfoQuery.Achievements2.AchievementsMapper achievementsMapper = new GetUserProfileInfoQuery.Achievements2.AchievementsMapper();

         public GetUserProfileInfoQuery.UserProfile map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.UserProfile.FIELDS;
            // Reads entries 0 to 8 in order and passes them straight to the constructor. A missing
            // required value fails there with its field name, while a null avatar or dayOfBirth is
            // kept.
            return new GetUserProfileInfoQuery.UserProfile(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readObject(fields[3], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.Avatar>() {
               public GetUserProfileInfoQuery.Avatar read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.UserProfile.UserProfileMapper.this.avatarMapper.map(reader);
               }
            }), reader.readString(fields[4]), reader.readObject(fields[5], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.Phone2>() {
               public GetUserProfileInfoQuery.Phone2 read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.UserProfile.UserProfileMapper.this.phoneMapper.map(reader);
               }
            }), reader.readString(fields[6]), reader.readList(fields[7], new ResponseReader.ListReader<GetUserProfileInfoQuery.EmailAddress2>() {
               public GetUserProfileInfoQuery.EmailAddress2 read(ResponseReader.ListItemReader itemReader) {
                  // Each list item is read as an object by the shared EmailAddressMapper.
                  return itemReader.readObject(new ResponseReader.ObjectReader<GetUserProfileInfoQuery.EmailAddress2>() {
                     public GetUserProfileInfoQuery.EmailAddress2 read(ResponseReader reader) {
                        return GetUserProfileInfoQuery.UserProfile.UserProfileMapper.this.emailAddressMapper.map(reader);
                     }
                  });
               }
            }), reader.readObject(fields[8], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.Achievements2>() {
               public GetUserProfileInfoQuery.Achievements2 read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.UserProfile.UserProfileMapper.this.achievementsMapper.map(reader);
               }
            }));
         }
      }
   }

   /**
    * Root of the parsed result, holding the query's two top-level objects. Both are required, so a
    * response missing either one fails in the constructor.
    */
   public static class Data implements Operation.Data {
      /**
       * Index 0 is userProfile and index 1 is walletStats. The marshaller and the mapper use them
       * in that order.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("userProfile", "userProfile", null, false, Collections.emptyList()), ResponseField.forObject("walletStats", "walletStats", null, false, Collections.emptyList())};
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      final GetUserProfileInfoQuery.UserProfile userProfile;
      final GetUserProfileInfoQuery.WalletStats walletStats;

      public Data(GetUserProfileInfoQuery.UserProfile userProfile, GetUserProfileInfoQuery.WalletStats walletStats) {
         this.userProfile = Utils.checkNotNull(userProfile, "userProfile == null");
         this.walletStats = Utils.checkNotNull(walletStats, "walletStats == null");
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               ResponseField[] fields = GetUserProfileInfoQuery.Data.FIELDS;
               // Writes each root object as a sub-object, and each one recurses into its own
               // children.
               writer.writeObject(fields[0], GetUserProfileInfoQuery.Data.this.userProfile.marshaller());
               writer.writeObject(fields[1], GetUserProfileInfoQuery.Data.this.walletStats.marshaller());
            }
         };
      }

      public GetUserProfileInfoQuery.UserProfile getUserProfile() {
         return this.userProfile;
      }

      public GetUserProfileInfoQuery.WalletStats getWalletStats() {
         return this.walletStats;
      }

      public boolean equals(Object other) {
         boolean result = true;
         if(other == this) {
            return true;
         } else if(other instanceof GetUserProfileInfoQuery.Data) {
            GetUserProfileInfoQuery.Data that = (GetUserProfileInfoQuery.Data)other;
            // Compares the two root objects, which in turn compare their whole trees.
            return !this.userProfile.equals(that.userProfile) || !this.walletStats.equals(that.walletStats)?false:result;
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            // Unlike the classes that have a type name, the fold starts from userProfile's hash.
            this.cachedHashCode = (this.userProfile.hashCode() ^ 1000003) * 1000003 ^ this.walletStats.hashCode();
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Data{userProfile=");
            builder.append(this.userProfile);
            builder.append(", walletStats=");
            builder.append(this.walletStats);
            builder.append("}");
            this.cachedToString = builder.toString();
         }

         return this.cachedToString;
      }

      public static final class DataMapper implements ResponseFieldMapper<GetUserProfileInfoQuery.Data> {
         /**
          * DataMapper is the entry point of the mapper tree. Through these two child mappers it
          * reaches every mapper in this class.
          */
         final GetUserProfileInfoQuery.UserProfile.UserProfileMapper userProfileMapper = new GetUserProfileInfoQuery.UserProfile.UserProfileMapper();
         final GetUserProfileInfoQuery.WalletStats.WalletStatsMapper walletStatsMapper = new GetUserProfileInfoQuery.WalletStats.WalletStatsMapper();

         public GetUserProfileInfoQuery.Data map(ResponseReader reader) {
            ResponseField[] fields = GetUserProfileInfoQuery.Data.FIELDS;
            // Reads userProfile, then walletStats, each through an ObjectReader that forwards to
            // the matching child mapper.
            return new GetUserProfileInfoQuery.Data(reader.readObject(fields[0], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.UserProfile>() {
               public GetUserProfileInfoQuery.UserProfile read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.Data.DataMapper.this.userProfileMapper.map(reader);
               }
            }), reader.readObject(fields[1], new ResponseReader.ObjectReader<GetUserProfileInfoQuery.WalletStats>() {
               public GetUserProfileInfoQuery.WalletStats read(ResponseReader reader) {
                  return GetUserProfileInfoQuery.Data.DataMapper.this.walletStatsMapper.map(reader);
               }
            }));
         }
      }
   }

   /**
    * Holds the single $limit argument twice: as an int for the marshaller, and boxed in valueMap
    * for valueMap().
    */
   public static final class Variables extends Operation.Variables {
      /**
       * This map is transient, so it is left out of Java serialization. It is kept only to back
       * valueMap().
       */
      private final transient Map<String, Object> valueMap;
      private final int limit;

      /**
       * Package-private, so code outside app.graphql gets an instance only through
       * GetUserProfileInfoQuery.
       */
      Variables(int limit) {
         this.valueMap = new LinkedHashMap<>();
         this.limit = limit;
         // The key limit must match the variable name in QUERY_DOCUMENT and the key the marshaller
         // writes. The int is autoboxed to Integer here.
         this.valueMap.put("limit", limit);
      }

      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               // Writes the int field, not the map entry. Both hold the same value, because
               // neither changes after construction.
               writer.writeInt("limit", GetUserProfileInfoQuery.Variables.this.limit);
            }
         };
      }

      public Map<String, Object> valueMap() {
         // Returns a new read-only view on each call. The LinkedHashMap keeps insertion order,
         // though with a single key the order has no visible effect.
         return Collections.unmodifiableMap(this.valueMap);
      }
   }
}
