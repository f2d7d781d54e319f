/*
 * Holds one feed item's data as an immutable value, built from a GraphQL response and written back
 * in the same shape. ContentFeedItemSmallLogoDetailsMapper reads the fields in FIELDS order from a
 * ResponseReader and hands them to the constructor. The nested Analytic, UrlAction and Logo
 * mappers each take the same reader and pass it on to a fragment mapper. marshaller() walks the
 * same order with a ResponseWriter, and each nested type adds its typename followed by its
 * fragment's fields. Every type caches its hashCode and toString on first use, which relies on the
 * instance never being changed after construction.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;

/**
 * Value type for one small-logo feed item; title, id, typename and logo are always non-null once
 * constructed, while analytics, nullableSubtitle and urlAction may be null.
 */
public class ContentFeedItemSmallLogoDetails {
    
    // Response fields, in the order they are written and read
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()) };
    
    // Lazily computed toString and hashCode results
    private transient volatile String stringCache;
    /**
     * Holds the hash only once hashCodeComputed is true; before that its zero default means
     * nothing.
     */
    private transient volatile int hashCodeValue;
    /**
     * Set only after hashCodeValue has been written, so a thread that reads true through this
     * volatile also sees the stored hash; two threads racing before that point both compute and
     * store the same value.
     */
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Schema type name from the response's __typename key; compared and hashed like any other
     * required field.
     */
    final String typename;
    
    /**
     * Read through the custom scalar CustomScalar.ID, which the mapper casts to String, and
     * written back through writeCustom with the same field.
     */
    final String id;
    
    /**
     * May be null because FIELDS[2] is optional; a null list and an empty list are not equal here
     * and hash differently (0 against an empty List's hash of 1).
     */
    final List<Analytic> analytics;
    
    final String title;
    
    /**
     * Filled from the response key nullableSubtitle, which FIELDS[4] sets as the alias of the
     * schema field subtitle, and null when that key is null.
     */
    final String nullableSubtitle;
    
    /**
     * Null when the response has no urlAction; the marshaller then passes a null marshaller for
     * FIELDS[5] rather than calling into this object.
     */
    final UrlAction urlAction;
    
    /**
     * Required; the constructor rejects null, so marshal, equals and hashCode dereference it
     * without a check.
     */
    final Logo logo;
    
    /**
     * Required fields pass through Utils.checkNotNull with a message naming the field, and the optional ones
     * are stored as given. The analytics list is kept by reference, so equality and the cached
     * hash depend on it not changing afterwards.
     */
    public ContentFeedItemSmallLogoDetails(String typename, String id, List<Analytic> analytics, String title, String nullableSubtitle, UrlAction urlAction, Logo logo) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        // No null check here, since analytics is optional; equals and hashCode each treat null as
        // a separate case.
        this.analytics = analytics;
        this.title = Utils.checkNotNull(title, "title == null");
        this.nullableSubtitle = nullableSubtitle;
        this.urlAction = urlAction;
        this.logo = Utils.checkNotNull(logo, "logo == null");
    }
    
    /**
     * Returns the stored list itself, so a caller that changes it also changes what equals and
     * toString see, while a hash already cached stays as it was.
     */
    public List<Analytic> getAnalytics() {
        return this.analytics;
    }
    
    public String getId() {
        return this.id;
    }
    
    public Logo getLogo() {
        return this.logo;
    }
    
    /**
     * Builds a new marshaller on each call; it reads this object's fields when marshal runs and
     * writes them in FIELDS order, the same order the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(ContentFeedItemSmallLogoDetails.FIELDS[0], ContentFeedItemSmallLogoDetails.this.typename);
                // The cast holds because FIELDS[1] was built with forCustomType, and writeCustom
                // needs the CustomTypeField to know the ID scalar.
                writer.writeCustom((ResponseField.CustomTypeField) ContentFeedItemSmallLogoDetails.FIELDS[1], ContentFeedItemSmallLogoDetails.this.id);
                // Each Analytic is written as a list element through its own marshaller, which
                // adds its typename and its fragment fields.
                writer.writeList(ContentFeedItemSmallLogoDetails.FIELDS[2], ContentFeedItemSmallLogoDetails.this.analytics, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // The unchecked cast is sound only because the list passed in just above
                        // is this.analytics, whose elements are Analytic.
                        for (Analytic item : (List<Analytic>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                writer.writeString(ContentFeedItemSmallLogoDetails.FIELDS[3], ContentFeedItemSmallLogoDetails.this.title);
                writer.writeString(ContentFeedItemSmallLogoDetails.FIELDS[4], ContentFeedItemSmallLogoDetails.this.nullableSubtitle);
                // urlAction is optional, so a null value becomes a null marshaller instead of a
                // call on a null reference.
                writer.writeObject(ContentFeedItemSmallLogoDetails.FIELDS[5], (ContentFeedItemSmallLogoDetails.this.urlAction != null) ? ContentFeedItemSmallLogoDetails.this.urlAction.marshaller() : null);
                // No null check, because the constructor guarantees logo is present.
                writer.writeObject(ContentFeedItemSmallLogoDetails.FIELDS[6], ContentFeedItemSmallLogoDetails.this.logo.marshaller());
            }
        };
    }
    
    public String getNullableSubtitle() {
        return this.nullableSubtitle;
    }
    
    /**
     * Compares every field, required ones with plain equals and the three optional ones
     * null-safely, so two items match only if all seven fields match.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true; 
        if (o instanceof ContentFeedItemSmallLogoDetails) {
            ContentFeedItemSmallLogoDetails that = (ContentFeedItemSmallLogoDetails)o;
            // Required fields can be dereferenced directly because the constructor rejects null
            // for them; for optional fields, null matches only null, so a null analytics list
            // never equals an empty one.
            return (this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics)) && this.title.equals(that.title) && ((this.nullableSubtitle == null) ? (that.nullableSubtitle == null) : this.nullableSubtitle.equals(that.nullableSubtitle)) && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction)) && this.logo.equals(that.logo));
        } 
        return false;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public UrlAction getUrlAction() {
        return this.urlAction;
    }
    
    /**
     * Folds the fields in declaration order, multiplying by 1000003 before each XOR, and caches
     * the result; the int arithmetic wraps on overflow, which keeps the result deterministic but
     * lets it be negative.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            // A null list adds 0, and XOR with 0 leaves h unchanged, so for this field only the
            // preceding multiplication affects the result.
            h ^= ((this.analytics == null) ? 0 : this.analytics.hashCode());
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= ((this.nullableSubtitle == null) ? 0 : this.nullableSubtitle.hashCode());
            h *= 1000003;
            h ^= ((this.urlAction == null) ? 0 : this.urlAction.hashCode());
            h *= 1000003;
            h ^= this.logo.hashCode();
            // The value is stored before the flag so that no reader can see the flag set while the
            // old zero value is still in place.
            this.hashCodeValue = h;
            this.hashCodeComputed = true;
        } 
        return this.hashCodeValue;
    }
    
    /**
     * Builds the text once and caches it; if two threads race, both build equal strings and either
     * one may be kept.
     */
    public String toString() {
        if (this.stringCache == null)
            this.stringCache = "ContentFeedItemSmallLogoDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", title=" + this.title + ", nullableSubtitle=" + this.nullableSubtitle + ", urlAction=" + this.urlAction + ", logo=" + this.logo + "}"; 
        return this.stringCache;
    }
    
    /**
     * One element of the analytics list: its typename plus a fragment holding
     * AnalyticPropertyDetails, both required.
     */
    public static class Analytic {
        /**
         * Only FIELDS[0] is read and written, for the typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
        
        private transient volatile String stringCache;
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeComputed;
        
        final String typename;
        
        /**
         * Holds the parsed fragment, which its own marshaller writes into the same writer as the
         * typename.
         */
        private final AnalyticFragments fragments;
        
        public Analytic(String typename, AnalyticFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public AnalyticFragments getFragments() {
            return this.fragments;
        }
        
        /**
         * Writes the typename and then runs the fragment's marshaller on the same writer, so the
         * fragment's fields sit beside __typename in this element rather than inside a nested
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ContentFeedItemSmallLogoDetails.Analytic.FIELDS[0], ContentFeedItemSmallLogoDetails.Analytic.this.typename);
                    ContentFeedItemSmallLogoDetails.Analytic.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }
        
        public boolean equals(Object o) {
            if (o == this)
                return true; 
            if (o instanceof Analytic) {
                Analytic that = (Analytic)o;
                // Both fields are required by the constructor, so neither side needs a null check.
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            } 
            return false;
        }
        
        /**
         * Same fold as the outer hashCode; with typename "A" (hash 65), 1*1000003 gives 1000003,
         * XOR 65 gives 999938, and the next multiplication by 1000003 overflows and wraps to
         * -786380154 before the fragments hash is XORed in.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            } 
            return this.hashCodeValue;
        }
        
        public String toString() {
            if (this.stringCache == null)
                this.stringCache = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
            return this.stringCache;
        }
        
        /**
         * Turns one list element into an Analytic; a single instance can be reused, since it keeps
         * no state between calls apart from its fragment mapper.
         */
        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic> {
            final ContentFeedItemSmallLogoDetails.Analytic.AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new ContentFeedItemSmallLogoDetails.Analytic.AnalyticFragments.AnalyticFragmentsMapper();
            
            public ContentFeedItemSmallLogoDetails.Analytic map(ResponseReader reader) {
                // The typename must come first, because the fragment read that follows works on
                // the same reader for the same element.
                String typename = reader.readString(ContentFeedItemSmallLogoDetails.Analytic.FIELDS[0]);
                // Passes the same reader on, so the fragment sees the same element's fields rather
                // than a nested object.
                ContentFeedItemSmallLogoDetails.Analytic.AnalyticFragments fragments = this.analyticFragmentsFieldMapper.map(reader);
                // The constructor throws if either the typename or the fragments came back null.
                return new ContentFeedItemSmallLogoDetails.Analytic(typename, fragments);
            }
        }
        
        /**
         * Wraps the single AnalyticPropertyDetails fragment that each Analytic carries; the
         * constructor requires it.
         */
        public static class AnalyticFragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            
            private transient volatile String stringCache;
            private transient volatile int hashCodeValue;
            private transient volatile boolean hashCodeComputed;
            
            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }
            
            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the details marshaller the current writer, so its
                        // fields merge into the enclosing Analytic element.
                        writer.writeFragment(ContentFeedItemSmallLogoDetails.Analytic.AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }
            
            public boolean equals(Object o) {
                if (o == this)
                    return true; 
                if (o instanceof AnalyticFragments) {
                    AnalyticFragments that = (AnalyticFragments)o;
                    return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
                } 
                return false;
            }
            
            /**
             * With a single field, the result is 1000003 XOR the details hash; a details hash of 0
             * gives 1000003.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.analyticPropertyDetails.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                } 
                return this.hashCodeValue;
            }
            
            public String toString() {
                if (this.stringCache == null)
                    this.stringCache = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}"; 
                return this.stringCache;
            }
            
            /**
             * FIELDS[0] is the fragment entry on __typename that reader.readFragment is given when reading
             * the fragment.
             */
            public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
                static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                
                /**
                 * Created once per fragments mapper and reused for every element it reads.
                 */
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();
                
                public ContentFeedItemSmallLogoDetails.Analytic.AnalyticFragments map(ResponseReader reader) {
                    // Whatever reader.readFragment returns goes straight into the constructor, which requires
                    // it to be non-null.
                    AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                                public AnalyticPropertyDetails read(ResponseReader reader) {
                                    return ContentFeedItemSmallLogoDetails.Analytic.AnalyticFragments.AnalyticFragmentsMapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                                }
                            });
                    return new ContentFeedItemSmallLogoDetails.Analytic.AnalyticFragments(analyticPropertyDetails);
                }
            }
        }
    }
    
    /**
     * The required logo object: its typename plus a fragment holding ImageDetails, with the same
     * read, write and caching pattern as Analytic.
     */
    public static class Logo {
        /**
         * Only FIELDS[0] is read and written, for the logo's typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
        
        private transient volatile String stringCache;
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeComputed;
        
        final String typename;
        
        private final LogoFragments fragments;
        
        public Logo(String typename, LogoFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public LogoFragments getFragments() {
            return this.fragments;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    // The typename is written first and the ImageDetails fragment is then written
                    // into the same writer, beside it rather than nested under it.
                    responseWriter.writeString(ContentFeedItemSmallLogoDetails.Logo.FIELDS[0], ContentFeedItemSmallLogoDetails.Logo.this.typename);
                    ContentFeedItemSmallLogoDetails.Logo.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }
        
        public boolean equals(Object o) {
            if (o == this)
                return true; 
            if (o instanceof Logo) {
                Logo that = (Logo)o;
                // Both fields are non-null by construction, so they are compared directly.
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            } 
            return false;
        }
        
        /**
         * Same multiply-then-XOR fold over typename and fragments, cached after the first call.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            } 
            return this.hashCodeValue;
        }
        
        public String toString() {
            if (this.stringCache == null)
                this.stringCache = "Logo{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
            return this.stringCache;
        }
        
        /**
         * Reads the typename and then the fragment from one reader positioned on the logo object.
         */
        public static final class LogoMapper implements ResponseFieldMapper<Logo> {
            final ContentFeedItemSmallLogoDetails.Logo.LogoFragments.LogoFragmentsMapper logoFragmentsFieldMapper = new ContentFeedItemSmallLogoDetails.Logo.LogoFragments.LogoFragmentsMapper();
            
            public ContentFeedItemSmallLogoDetails.Logo map(ResponseReader reader) {
                String typename = reader.readString(ContentFeedItemSmallLogoDetails.Logo.FIELDS[0]);
                // The fragment mapper gets the same reader so that it can read the image fields of
                // this same logo object.
                ContentFeedItemSmallLogoDetails.Logo.LogoFragments fragments = this.logoFragmentsFieldMapper.map(reader);
                // Throws from the constructor if the typename or the fragment is null.
                return new ContentFeedItemSmallLogoDetails.Logo(typename, fragments);
            }
        }
        
        /**
         * Wraps the required ImageDetails fragment of a logo.
         */
        public static class LogoFragments {
            final ImageDetails imageDetails;
            
            private transient volatile String stringCache;
            private transient volatile int hashCodeValue;
            private transient volatile boolean hashCodeComputed;
            
            public LogoFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }
            
            public ImageDetails getImageDetails() {
                return this.imageDetails;
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the image fields into the logo object being
                        // written.
                        writer.writeFragment(ContentFeedItemSmallLogoDetails.Logo.LogoFragments.this.imageDetails.marshaller());
                    }
                };
            }
            
            public boolean equals(Object o) {
                if (o == this)
                    return true; 
                if (o instanceof LogoFragments) {
                    LogoFragments that = (LogoFragments)o;
                    return this.imageDetails.equals(that.imageDetails);
                } 
                return false;
            }
            
            /**
             * With one field, the result is 1000003 XOR the ImageDetails hash.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.imageDetails.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                } 
                return this.hashCodeValue;
            }
            
            public String toString() {
                if (this.stringCache == null)
                    this.stringCache = "Fragments{imageDetails=" + this.imageDetails + "}"; 
                return this.stringCache;
            }
            
            public static final class LogoFragmentsMapper implements ResponseFieldMapper<LogoFragments> {
                /**
                 * Fragment entry on __typename, passed to readFragment when the image details are
                 * read.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                
                /**
                 * Created once per LogoFragmentsMapper and reused for every logo.
                 */
                final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();
                
                public ContentFeedItemSmallLogoDetails.Logo.LogoFragments map(ResponseReader reader) {
                    // The result goes straight into the LogoFragments constructor, which requires
                    // a non-null value.
                    ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                                public ImageDetails read(ResponseReader reader) {
                                    return ContentFeedItemSmallLogoDetails.Logo.LogoFragments.LogoFragmentsMapper.this.imageDetailsFieldMapper.map(reader);
                                }
                            });
                    return new ContentFeedItemSmallLogoDetails.Logo.LogoFragments(imageDetails);
                }
            }
        }
    }
    
    /**
     * The optional action object: its typename plus a fragment holding UrlActionDetails, following
     * the same pattern as Logo and Analytic.
     */
    public static class UrlAction {
        /**
         * Only FIELDS[0] is used, for the action's typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
        
        private transient volatile String stringCache;
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeComputed;
        
        final String typename;
        
        private final UrlActionFragments fragments;
        
        /**
         * Both arguments are required, although the enclosing item may hold no UrlAction at all.
         */
        public UrlAction(String typename, UrlActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public UrlActionFragments getFragments() {
            return this.fragments;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ContentFeedItemSmallLogoDetails.UrlAction.FIELDS[0], ContentFeedItemSmallLogoDetails.UrlAction.this.typename);
                    // The fragment's fields are written into the same writer after the typename,
                    // so they share one object with it.
                    ContentFeedItemSmallLogoDetails.UrlAction.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }
        
        public boolean equals(Object o) {
            if (o == this)
                return true; 
            if (o instanceof UrlAction) {
                UrlAction that = (UrlAction)o;
                // Both fields are non-null by construction, so they are compared directly.
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            } 
            return false;
        }
        
        /**
         * Same cached multiply-then-XOR fold over typename and fragments.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            } 
            return this.hashCodeValue;
        }
        
        public String toString() {
            if (this.stringCache == null)
                this.stringCache = "UrlAction{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
            return this.stringCache;
        }
        
        /**
         * Builds a UrlAction from a reader positioned on the urlAction object; the outer mapper
         * calls it only through readObject.
         */
        public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction> {
            final ContentFeedItemSmallLogoDetails.UrlAction.UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsFieldMapper = new ContentFeedItemSmallLogoDetails.UrlAction.UrlActionFragments.UrlActionFragmentsMapper();
            
            public ContentFeedItemSmallLogoDetails.UrlAction map(ResponseReader reader) {
                // The typename is read before the fragment so that both come from the same object
                // on the same reader.
                String typename = reader.readString(ContentFeedItemSmallLogoDetails.UrlAction.FIELDS[0]);
                ContentFeedItemSmallLogoDetails.UrlAction.UrlActionFragments fragments = this.urlActionFragmentsFieldMapper.map(reader);
                return new ContentFeedItemSmallLogoDetails.UrlAction(typename, fragments);
            }
        }
        
        /**
         * Wraps the required UrlActionDetails fragment of an action.
         */
        public static class UrlActionFragments {
            final UrlActionDetails urlActionDetails;
            
            private transient volatile String stringCache;
            private transient volatile int hashCodeValue;
            private transient volatile boolean hashCodeComputed;
            
            public UrlActionFragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the action detail fields into the enclosing
                        // urlAction object.
                        writer.writeFragment(ContentFeedItemSmallLogoDetails.UrlAction.UrlActionFragments.this.urlActionDetails.marshaller());
                    }
                };
            }
            
            public UrlActionDetails getUrlActionDetails() {
                return this.urlActionDetails;
            }
            
            public boolean equals(Object o) {
                if (o == this)
                    return true; 
                if (o instanceof UrlActionFragments) {
                    UrlActionFragments that = (UrlActionFragments)o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                } 
                return false;
            }
            
            /**
             * With one field, the result is 1000003 XOR the details hash.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionDetails.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                } 
                return this.hashCodeValue;
            }
            
            public String toString() {
                if (this.stringCache == null)
                    this.stringCache = "Fragments{urlActionDetails=" + this.urlActionDetails + "}"; 
                return this.stringCache;
            }
            
            public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
                /**
                 * Fragment entry on __typename that readFragment is given for the action details.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();
                
                public ContentFeedItemSmallLogoDetails.UrlAction.UrlActionFragments map(ResponseReader reader) {
                    // The value goes straight into the constructor, which rejects null.
                    UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                                public UrlActionDetails read(ResponseReader reader) {
                                    return ContentFeedItemSmallLogoDetails.UrlAction.UrlActionFragments.UrlActionFragmentsMapper.this.urlActionDetailsFieldMapper.map(reader);
                                }
                            });
                    return new ContentFeedItemSmallLogoDetails.UrlAction.UrlActionFragments(urlActionDetails);
                }
            }
        }
    }
    
    /**
     * Top-level entry point: reads one feed item from a ResponseReader, using nested mappers for
     * the list elements and the two object fields.
     */
    public static final class ContentFeedItemSmallLogoDetailsMapper implements ResponseFieldMapper<ContentFeedItemSmallLogoDetails> {
        /**
         * The three nested mappers are created once per top-level mapper and reused for every item
         * it reads.
         */
        final ContentFeedItemSmallLogoDetails.Analytic.AnalyticMapper analyticFieldMapper = new ContentFeedItemSmallLogoDetails.Analytic.AnalyticMapper();
        
        final ContentFeedItemSmallLogoDetails.UrlAction.UrlActionMapper urlActionFieldMapper = new ContentFeedItemSmallLogoDetails.UrlAction.UrlActionMapper();
        
        final ContentFeedItemSmallLogoDetails.Logo.LogoMapper logoFieldMapper = new ContentFeedItemSmallLogoDetails.Logo.LogoMapper();
        
        public ContentFeedItemSmallLogoDetails map(ResponseReader reader) {
            // Fields are read in FIELDS order, the same order the marshaller writes them.
            String typename = reader.readString(ContentFeedItemSmallLogoDetails.FIELDS[0]);
            // readCustomType returns the scalar's value, and the cast assumes the ID adapter
            // yields a String; a different type would fail here with ClassCastException.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedItemSmallLogoDetails.FIELDS[1]);
            // Each list element is read as an object and passed to the reused AnalyticMapper, so
            // the list holds one Analytic per element.
            List<ContentFeedItemSmallLogoDetails.Analytic> analytics = reader.readList(ContentFeedItemSmallLogoDetails.FIELDS[2], new ResponseReader.ListReader<ContentFeedItemSmallLogoDetails.Analytic>() {
                        public ContentFeedItemSmallLogoDetails.Analytic read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails.Analytic>() {
                                        public ContentFeedItemSmallLogoDetails.Analytic read(ResponseReader reader) {
                                            return ContentFeedItemSmallLogoDetails.ContentFeedItemSmallLogoDetailsMapper.this.analyticFieldMapper.map(reader);
                                        }
                                    });
                        }
                    });
            String title = reader.readString(ContentFeedItemSmallLogoDetails.FIELDS[3]);
            // Reads the response key nullableSubtitle; this field is optional, so null is kept as
            // it is.
            String nullableSubtitle = reader.readString(ContentFeedItemSmallLogoDetails.FIELDS[4]);
            // Optional object; the constructor accepts null for urlAction, and a non-null value is
            // built by the UrlActionMapper.
            ContentFeedItemSmallLogoDetails.UrlAction urlAction = reader.readObject(ContentFeedItemSmallLogoDetails.FIELDS[5], new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails.UrlAction>() {
                        public ContentFeedItemSmallLogoDetails.UrlAction read(ResponseReader reader) {
                            return ContentFeedItemSmallLogoDetails.ContentFeedItemSmallLogoDetailsMapper.this.urlActionFieldMapper.map(reader);
                        }
                    });
            // Required object; if it comes back null, the constructor call below throws.
            ContentFeedItemSmallLogoDetails.Logo logo = reader.readObject(ContentFeedItemSmallLogoDetails.FIELDS[6], new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails.Logo>() {
                        public ContentFeedItemSmallLogoDetails.Logo read(ResponseReader reader) {
                            return ContentFeedItemSmallLogoDetails.ContentFeedItemSmallLogoDetailsMapper.this.logoFieldMapper.map(reader);
                        }
                    });
            // The required typename, id, title and logo are checked for null here, and a failure
            // throws instead of returning a partial item.
            return new ContentFeedItemSmallLogoDetails(typename, id, analytics, title, nullableSubtitle, urlAction, logo);
        }
    }
}
