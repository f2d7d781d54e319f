/*
 * Models one account-summary object from a GraphQL response as immutable, null-checked Java
 * objects and converts it in both directions. Each nested Mapper pulls values from a
 * ResponseReader by position in its class's FIELDS array and builds objects from the leaves up.
 * Each marshaller() pushes the same values to a ResponseWriter in the same order. The top object
 * holds an optional url action and two required rewards; each reward holds a title and a money
 * object. The money and url-action objects pass their content through fragment wrappers around
 * MoneyDetails2 or UrlActionDetails, and every class caches toString and hashCode after first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

/**
 * GraphQL fragment model of an account summary item in the content feed.
 */
public class ContentFeedItemAccountSummaryDetails {
	/**
	 * Positions are the contract between marshaller() and the mapper, which both index this array
	 * 0 to 5, so reordering or inserting an entry must be mirrored in both. The fourth argument
	 * marks a field as optional: only nullableSubtitle and urlAction are optional, matching the
	 * two fields the constructor leaves unchecked. nullableSubtitle is the response name under
	 * which the schema field subtitle is read and written, and id uses the schema's ID custom
	 * scalar.
	 */
	static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, dosh.schema.model.authed.type.CustomScalar.ID, Collections.emptyList()), ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forObject("lifetimeReward", "lifetimeReward", null, false, Collections.emptyList()), ResponseField.forObject("currentYearReward", "currentYearReward", null, false, Collections.emptyList())};
	/**
	 * Server-reported type name; it takes part in equals and hashCode, so the same data under a
	 * different type name makes unequal objects.
	 */
	final String __typename;
	final String id;
	/**
	 * May be null; equals, hashCode and the marshaller all handle that case.
	 */
	final String nullableSubtitle;
	/**
	 * May be null, unlike the two reward fields below, which the constructor requires.
	 */
	final ContentFeedItemAccountSummaryDetails.UrlAction2 urlAction;
	final ContentFeedItemAccountSummaryDetails.LifetimeReward lifetimeReward;
	final ContentFeedItemAccountSummaryDetails.CurrentYearReward currentYearReward;
	/**
	 * Lazy caches for toString and hashCode. volatile makes a value stored by one thread visible
	 * to others; two threads racing on first use may each compute it, but because every field is
	 * final both store the same result.
	 */
	private transient volatile String $toString;
	private transient volatile int $hashCode;
	/**
	 * Separate flag because a real hash can be 0, so $hashCode == 0 cannot signal that nothing has
	 * been computed yet.
	 */
	private transient volatile boolean $hashCodeMemoized;

	/**
	 * Rejects null __typename, id, lifetimeReward and currentYearReward via checkNotNull, with a
	 * message naming the field; nullableSubtitle and urlAction are stored as given, null included.
	 * Nested objects are kept by reference.
	 */
	public ContentFeedItemAccountSummaryDetails(String __typename, String id, String nullableSubtitle, ContentFeedItemAccountSummaryDetails.UrlAction2 urlAction, ContentFeedItemAccountSummaryDetails.LifetimeReward lifetimeReward, ContentFeedItemAccountSummaryDetails.CurrentYearReward currentYearReward) {
		this.__typename = checkNotNull(__typename, "__typename == null");
		this.id = checkNotNull(id, "id == null");
		this.nullableSubtitle = nullableSubtitle;
		this.urlAction = urlAction;
		this.lifetimeReward = checkNotNull(lifetimeReward, "lifetimeReward == null");
		this.currentYearReward = checkNotNull(currentYearReward, "currentYearReward == null");
	}

	public String id() {
		return this.id;
	}

	public String nullableSubtitle() {
		return this.nullableSubtitle;
	}

	public ContentFeedItemAccountSummaryDetails.UrlAction2 urlAction() {
		return this.urlAction;
	}

	public ContentFeedItemAccountSummaryDetails.LifetimeReward lifetimeReward() {
		return this.lifetimeReward;
	}

	public ContentFeedItemAccountSummaryDetails.CurrentYearReward currentYearReward() {
		return this.currentYearReward;
	}

	/**
	 * Returns a new marshaller on each call, and it reads this object's fields when marshal runs.
	 * Values go out in FIELDS order; each nested object hands over its own marshaller, so writing
	 * recurses down to the fragment level.
	 */
	public ResponseFieldMarshaller marshaller() {
		return new ResponseFieldMarshaller() {
			@Override
			public void marshal(ResponseWriter writer) {
				writer.writeString(ContentFeedItemAccountSummaryDetails.FIELDS[0], ContentFeedItemAccountSummaryDetails.this.__typename);
				// id is written as a custom scalar using the CustomTypeField at FIELDS[1], the
				// same entry the mapper reads it from; the cast depends on that entry having been
				// built with forCustomType.
				writer.writeCustom((ResponseField.CustomTypeField) ContentFeedItemAccountSummaryDetails.FIELDS[1], ContentFeedItemAccountSummaryDetails.this.id);
				writer.writeString(ContentFeedItemAccountSummaryDetails.FIELDS[2], ContentFeedItemAccountSummaryDetails.this.nullableSubtitle);
				// Only urlAction needs this guard; calling marshaller() on a null urlAction would
				// throw a NullPointerException, so a null object is written instead.
				writer.writeObject(ContentFeedItemAccountSummaryDetails.FIELDS[3], ContentFeedItemAccountSummaryDetails.this.urlAction != null ? ContentFeedItemAccountSummaryDetails.this.urlAction.marshaller() : null);
				writer.writeObject(ContentFeedItemAccountSummaryDetails.FIELDS[4], ContentFeedItemAccountSummaryDetails.this.lifetimeReward.marshaller());
				writer.writeObject(ContentFeedItemAccountSummaryDetails.FIELDS[5], ContentFeedItemAccountSummaryDetails.this.currentYearReward.marshaller());
			}
		};
	}

	@Override
	public String toString() {
		// Built on the first call and reused; the value cannot go stale because every field is
		// final.
		if (this.$toString == null) {
			// Nested objects contribute their own toString, so the whole tree is rendered, and a
			// null subtitle or urlAction prints as null.
			this.$toString = "ContentFeedItemAccountSummaryDetails{__typename=" + this.__typename + ", id=" + this.id + ", nullableSubtitle=" + this.nullableSubtitle + ", urlAction=" + this.urlAction + ", lifetimeReward=" + this.lifetimeReward + ", currentYearReward=" + this.currentYearReward + "}";
		}

		return this.$toString;
	}

	@Override
	public boolean equals(Object o) {
		// Identity check first skips field comparison for the same instance; the instanceof test
		// below also yields false for null, so equals(null) returns false.
		if (o == this) {
			return true;
		} else if (o instanceof ContentFeedItemAccountSummaryDetails) {
			ContentFeedItemAccountSummaryDetails that = (ContentFeedItemAccountSummaryDetails) o;
			// The four required fields are compared with equals directly, relying on the
			// constructor's non-null guarantee; the two optional ones use a null-aware comparison
			// in which two nulls count as equal.
			return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.nullableSubtitle == null ? that.nullableSubtitle == null : this.nullableSubtitle.equals(that.nullableSubtitle)) && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction)) && this.lifetimeReward.equals(that.lifetimeReward) && this.currentYearReward.equals(that.currentYearReward);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Multiplies by 1000003 and XORs in each field's hash, in the same field order as equals,
		// so equal objects hash alike; int overflow wraps silently. Example for a single field
		// with hash 5: h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006, since the low three
		// bits 011 XOR 101 give 110.
		if (!this.$hashCodeMemoized) {
			int h = 1;
			h *= 1000003;
			h ^= this.__typename.hashCode();
			h *= 1000003;
			h ^= this.id.hashCode();
			h *= 1000003;
			// A null optional field contributes 0 to the XOR.
			h ^= this.nullableSubtitle == null ? 0 : this.nullableSubtitle.hashCode();
			h *= 1000003;
			h ^= this.urlAction == null ? 0 : this.urlAction.hashCode();
			h *= 1000003;
			h ^= this.lifetimeReward.hashCode();
			h *= 1000003;
			h ^= this.currentYearReward.hashCode();
			this.$hashCode = h;
			// The flag is written after $hashCode; with both volatile, a thread that sees the flag
			// as true also sees the stored hash.
			this.$hashCodeMemoized = true;
		}

		return this.$hashCode;
	}

	/**
	 * Creates one child mapper per nested object when this mapper is built and reuses them on
	 * every map call; the mapper holds no other state.
	 */
	public static final class ContentFeedItemAccountSummaryDetailsMapper implements ResponseFieldMapper<ContentFeedItemAccountSummaryDetails> {
		final ContentFeedItemAccountSummaryDetails.UrlAction2.UrlActionMapper urlActionMapper = new ContentFeedItemAccountSummaryDetails.UrlAction2.UrlActionMapper();
		final ContentFeedItemAccountSummaryDetails.LifetimeReward.LifetimeRewardMapper lifetimeRewardMapper = new ContentFeedItemAccountSummaryDetails.LifetimeReward.LifetimeRewardMapper();
		final ContentFeedItemAccountSummaryDetails.CurrentYearReward.CurrentYearRewardMapper currentYearRewardMapper = new ContentFeedItemAccountSummaryDetails.CurrentYearReward.CurrentYearRewardMapper();

		public ContentFeedItemAccountSummaryDetailsMapper() {
		}

		@Override
		public ContentFeedItemAccountSummaryDetails map(ResponseReader reader) {
			// Reads values in FIELDS order 0 to 5. The custom-type result is cast to String, so
			// the ID scalar must decode to a String or a ClassCastException follows. Each
			// readObject receives a callback that maps the nested object with the matching child
			// mapper. A null result is accepted for urlAction, but for either reward it makes the
			// constructor reject the input.
			return new ContentFeedItemAccountSummaryDetails(reader.readString(ContentFeedItemAccountSummaryDetails.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemAccountSummaryDetails.FIELDS[1]), reader.readString(ContentFeedItemAccountSummaryDetails.FIELDS[2]), reader.readObject(ContentFeedItemAccountSummaryDetails.FIELDS[3], new ResponseReader.ObjectReader<ContentFeedItemAccountSummaryDetails.UrlAction2>() {
				@Override
				public ContentFeedItemAccountSummaryDetails.UrlAction2 read(ResponseReader reader) {
					return ContentFeedItemAccountSummaryDetailsMapper.this.urlActionMapper.map(reader);
				}
			}), reader.readObject(ContentFeedItemAccountSummaryDetails.FIELDS[4], new ResponseReader.ObjectReader<ContentFeedItemAccountSummaryDetails.LifetimeReward>() {
				@Override
				public ContentFeedItemAccountSummaryDetails.LifetimeReward read(ResponseReader reader) {
					return ContentFeedItemAccountSummaryDetailsMapper.this.lifetimeRewardMapper.map(reader);
				}
			}), reader.readObject(ContentFeedItemAccountSummaryDetails.FIELDS[5], new ResponseReader.ObjectReader<ContentFeedItemAccountSummaryDetails.CurrentYearReward>() {
				@Override
				public ContentFeedItemAccountSummaryDetails.CurrentYearReward read(ResponseReader reader) {
					return ContentFeedItemAccountSummaryDetailsMapper.this.currentYearRewardMapper.map(reader);
				}
			}));
		}
	}

	/**
	 * Reward object held in currentYearReward: a type name, a title and an AccountMoney, none of
	 * which may be null.
	 */
	public static class CurrentYearReward {
		/**
		 * The marshaller and mapper below share the 0 to 2 index order; no entry is optional,
		 * matching the constructor's three checks.
		 */
		static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("money", "money", null, false, Collections.emptyList())};
		final String __typename;
		final String title;
		final ContentFeedItemAccountSummaryDetails.AccountMoney money;
		private transient volatile String $toString;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;

		public CurrentYearReward(String __typename, String title, ContentFeedItemAccountSummaryDetails.AccountMoney money) {
			this.__typename = checkNotNull(__typename, "__typename == null");
			this.title = checkNotNull(title, "title == null");
			this.money = checkNotNull(money, "money == null");
		}

		public String title() {
			return this.title;
		}

		public ContentFeedItemAccountSummaryDetails.AccountMoney money() {
			return this.money;
		}

		/**
		 * Writes the type name and title, then hands money its own marshaller so that its fields
		 * are written as a nested object.
		 */
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(ContentFeedItemAccountSummaryDetails.CurrentYearReward.FIELDS[0], ContentFeedItemAccountSummaryDetails.CurrentYearReward.this.__typename);
					writer.writeString(ContentFeedItemAccountSummaryDetails.CurrentYearReward.FIELDS[1], ContentFeedItemAccountSummaryDetails.CurrentYearReward.this.title);
					writer.writeObject(ContentFeedItemAccountSummaryDetails.CurrentYearReward.FIELDS[2], ContentFeedItemAccountSummaryDetails.CurrentYearReward.this.money.marshaller());
				}
			};
		}

		@Override
		public String toString() {
			// Cached in the same way as the outer class's string; money renders through its own
			// cached toString.
			if (this.$toString == null) {
				this.$toString = "CurrentYearReward{__typename=" + this.__typename + ", title=" + this.title + ", money=" + this.money + "}";
			}

			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof ContentFeedItemAccountSummaryDetails.CurrentYearReward) {
				ContentFeedItemAccountSummaryDetails.CurrentYearReward that = (ContentFeedItemAccountSummaryDetails.CurrentYearReward) o;
				// All three fields are required, so plain equals calls are enough.
				return this.__typename.equals(that.__typename) && this.title.equals(that.title) && this.money.equals(that.money);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Same scheme as the outer hashCode over three fields: (((K ^ h1) * K) ^ h2) * K ^ h3,
			// with K = 1000003 and wrapping int arithmetic.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.title.hashCode();
				h *= 1000003;
				h ^= this.money.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		public static final class CurrentYearRewardMapper implements ResponseFieldMapper<ContentFeedItemAccountSummaryDetails.CurrentYearReward> {
			/**
			 * Child mapper for money, built once and reused on each map call.
			 */
			final ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyMapper moneyMapper = new ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyMapper();

			public CurrentYearRewardMapper() {
			}

			@Override
			public ContentFeedItemAccountSummaryDetails.CurrentYearReward map(ResponseReader reader) {
				// Reads __typename and title, then money through a callback into the AccountMoney
				// mapper; a null from any of the three reads makes the constructor throw.
				return new ContentFeedItemAccountSummaryDetails.CurrentYearReward(reader.readString(ContentFeedItemAccountSummaryDetails.CurrentYearReward.FIELDS[0]), reader.readString(ContentFeedItemAccountSummaryDetails.CurrentYearReward.FIELDS[1]), reader.readObject(ContentFeedItemAccountSummaryDetails.CurrentYearReward.FIELDS[2], new ResponseReader.ObjectReader<ContentFeedItemAccountSummaryDetails.AccountMoney>() {
					@Override
					public ContentFeedItemAccountSummaryDetails.AccountMoney read(ResponseReader reader) {
						return CurrentYearRewardMapper.this.moneyMapper.map(reader);
					}
				}));
			}
		}
	}

	/**
	 * Money value for currentYearReward: its own type name plus a fragments holder. It has no
	 * other fields, so everything else lives in the MoneyDetails2 fragment.
	 */
	public static class AccountMoney {
		static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		final String __typename;
		/**
		 * Required; holds fragment data read from the same response object as __typename.
		 */
		private final ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments fragments;
		private transient volatile String $toString;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;

		public AccountMoney(String __typename, ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments fragments) {
			this.__typename = checkNotNull(__typename, "__typename == null");
			this.fragments = checkNotNull(fragments, "fragments == null");
		}

		/**
		 * The MoneyDetails2 data is reached through fragments().moneyDetails().
		 */
		public ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments fragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(ContentFeedItemAccountSummaryDetails.AccountMoney.FIELDS[0], ContentFeedItemAccountSummaryDetails.AccountMoney.this.__typename);
					// Fragment content is written into this same writer rather than as a nested
					// object, so its fields sit alongside __typename at this level.
					ContentFeedItemAccountSummaryDetails.AccountMoney.this.fragments.marshaller().marshal(writer);
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Money1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof ContentFeedItemAccountSummaryDetails.AccountMoney) {
				ContentFeedItemAccountSummaryDetails.AccountMoney that = (ContentFeedItemAccountSummaryDetails.AccountMoney) o;
				// Compares the type name and the fragments holder; the holder in turn compares the
				// fragment data.
				return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Two fields: ((K ^ type-name hash) * K) ^ fragments hash, with K = 1000003.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		/**
		 * Owns one fragments mapper and reuses it for every map call.
		 */
		public static final class AccountMoneyMapper implements ResponseFieldMapper<ContentFeedItemAccountSummaryDetails.AccountMoney> {
			final ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments.AccountMoneyFragmentsMapper fragmentsMapper = new ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments.AccountMoneyFragmentsMapper();

			public AccountMoneyMapper() {
			}

			@Override
			public ContentFeedItemAccountSummaryDetails.AccountMoney map(ResponseReader reader) {
				// Passes the same reader, not a nested one, to fragmentsMapper, because the
				// fragment data is read from this same response object. Java's left-to-right
				// argument evaluation makes __typename the first read and the fragment the second.
				return new ContentFeedItemAccountSummaryDetails.AccountMoney(reader.readString(ContentFeedItemAccountSummaryDetails.AccountMoney.FIELDS[0]), this.fragmentsMapper.map(reader));
			}
		}

		/**
		 * Holder for the MoneyDetails2 fragment that makes up AccountMoney's content; its mapper's
		 * only field entry is the fragment entry.
		 */
		public static class AccountMoneyFragments {
			final MoneyDetails2 moneyDetails;
			private transient volatile String $toString;
			private transient volatile int $hashCode;
			private transient volatile boolean $hashCodeMemoized;

			public AccountMoneyFragments(MoneyDetails2 moneyDetails) {
				// A null from readFragment fails here.
				this.moneyDetails = checkNotNull(moneyDetails, "moneyDetails == null");
			}

			public MoneyDetails2 moneyDetails() {
				return this.moneyDetails;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						// writeFragment lets the fragment's own marshaller write its fields at the
						// current level.
						writer.writeFragment(ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments.this.moneyDetails.marshaller());
					}
				};
			}

			@Override
			public String toString() {
				if (this.$toString == null) {
					this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
				}

				return this.$toString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				} else if (o instanceof ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments) {
					ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments that = (ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments) o;
					// Equality is decided by the fragment data alone.
					return this.moneyDetails.equals(that.moneyDetails);
				} else {
					return false;
				}
			}

			@Override
			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					int h = 1;
					h *= 1000003;
					// One field: 1000003 ^ the hash of moneyDetails.
					h ^= this.moneyDetails.hashCode();
					this.$hashCode = h;
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			public static final class AccountMoneyFragmentsMapper implements ResponseFieldMapper<ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments> {
				/**
				 * Single fragment entry keyed on __typename with no type conditions; map passes
				 * FIELDS[0] to readFragment.
				 */
				static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
				final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

				public AccountMoneyFragmentsMapper() {
				}

				@Override
				public ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments map(ResponseReader reader) {
					// readFragment runs the callback to build MoneyDetails2 from the current
					// object's data using the shared mapper; the result goes straight into the
					// constructor, which rejects null.
					return new ContentFeedItemAccountSummaryDetails.AccountMoney.AccountMoneyFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
						@Override
						public MoneyDetails2 read(ResponseReader reader) {
							return AccountMoneyFragmentsMapper.this.moneyDetailsMapper.map(reader);
						}
					}));
				}
			}
		}
	}

	/**
	 * Reward object held in lifetimeReward. It has the same shape as CurrentYearReward, but its
	 * money is a RewardMoney, a separate type that also wraps MoneyDetails2.
	 */
	public static class LifetimeReward {
		/**
		 * The marshaller and mapper share the 0 to 2 index order; all three entries are required.
		 */
		static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("money", "money", null, false, Collections.emptyList())};
		final String __typename;
		final String title;
		final RewardMoney money;
		private transient volatile String $toString;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;

		public LifetimeReward(String __typename, String title, RewardMoney money) {
			this.__typename = checkNotNull(__typename, "__typename == null");
			this.title = checkNotNull(title, "title == null");
			this.money = checkNotNull(money, "money == null");
		}

		public String title() {
			return this.title;
		}

		public RewardMoney money() {
			return this.money;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(LifetimeReward.FIELDS[0], LifetimeReward.this.__typename);
					writer.writeString(LifetimeReward.FIELDS[1], LifetimeReward.this.title);
					// money supplies its own marshaller, so it is written as a nested object.
					writer.writeObject(LifetimeReward.FIELDS[2], LifetimeReward.this.money.marshaller());
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "LifetimeReward{__typename=" + this.__typename + ", title=" + this.title + ", money=" + this.money + "}";
			}

			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof ContentFeedItemAccountSummaryDetails.LifetimeReward) {
				ContentFeedItemAccountSummaryDetails.LifetimeReward that = (ContentFeedItemAccountSummaryDetails.LifetimeReward) o;
				// The type name, title and money must all be equal, and none of them can be null.
				return this.__typename.equals(that.__typename) && this.title.equals(that.title) && this.money.equals(that.money);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Computed once and cached; because all three fields are final, the cached value stays
			// valid.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.title.hashCode();
				h *= 1000003;
				h ^= this.money.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		public static final class LifetimeRewardMapper implements ResponseFieldMapper<ContentFeedItemAccountSummaryDetails.LifetimeReward> {
			/**
			 * Child mapper for money, created once per LifetimeRewardMapper.
			 */
			final RewardMoney.RewardMoneyMapper moneyMapper = new RewardMoney.RewardMoneyMapper();

			public LifetimeRewardMapper() {
			}

			@Override
			public ContentFeedItemAccountSummaryDetails.LifetimeReward map(ResponseReader reader) {
				// Reads in FIELDS order; money is built by the RewardMoney mapper from the nested
				// object that the reader hands to the callback.
				return new ContentFeedItemAccountSummaryDetails.LifetimeReward(reader.readString(ContentFeedItemAccountSummaryDetails.LifetimeReward.FIELDS[0]), reader.readString(ContentFeedItemAccountSummaryDetails.LifetimeReward.FIELDS[1]), reader.readObject(ContentFeedItemAccountSummaryDetails.LifetimeReward.FIELDS[2], new ResponseReader.ObjectReader<RewardMoney>() {
					@Override
					public RewardMoney read(ResponseReader reader) {
						return LifetimeRewardMapper.this.moneyMapper.map(reader);
					}
				}));
			}
		}
	}

	/**
	 * Money value for lifetimeReward, shaped like AccountMoney: a type name plus a fragments
	 * holder wrapping MoneyDetails2.
	 */
	public static class RewardMoney {
		static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		final String __typename;
		/**
		 * Required; its data comes from the same response object as __typename.
		 */
		private final RewardMoneyFragments fragments;
		private transient volatile String $toString;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;

		public RewardMoney(String __typename, RewardMoneyFragments fragments) {
			this.__typename = checkNotNull(__typename, "__typename == null");
			this.fragments = checkNotNull(fragments, "fragments == null");
		}

		public RewardMoneyFragments fragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(RewardMoney.FIELDS[0], RewardMoney.this.__typename);
					// The fragments are written into the same writer after __typename, not as a
					// nested object.
					RewardMoney.this.fragments.marshaller().marshal(writer);
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Money{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof RewardMoney) {
				RewardMoney that = (RewardMoney) o;
				// Both fields are non-null by construction, so equals is called on them directly.
				return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Two-field multiply-and-XOR with K = 1000003, cached after the first call.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		public static final class RewardMoneyMapper implements ResponseFieldMapper<RewardMoney> {
			final RewardMoneyFragments.RewardMoneyFragmentsMapper fragmentsMapper = new RewardMoneyFragments.RewardMoneyFragmentsMapper();

			public RewardMoneyMapper() {
			}

			@Override
			public RewardMoney map(ResponseReader reader) {
				// Reads __typename, then lets fragmentsMapper read the fragment from this same
				// reader; the argument order fixes that read order.
				return new RewardMoney(reader.readString(RewardMoney.FIELDS[0]), this.fragmentsMapper.map(reader));
			}
		}

		/**
		 * Holder for the MoneyDetails2 fragment behind RewardMoney.
		 */
		public static class RewardMoneyFragments {
			final MoneyDetails2 moneyDetails;
			private transient volatile String $toString;
			private transient volatile int $hashCode;
			private transient volatile boolean $hashCodeMemoized;

			public RewardMoneyFragments(MoneyDetails2 moneyDetails) {
				// A null fragment is rejected here.
				this.moneyDetails = checkNotNull(moneyDetails, "moneyDetails == null");
			}

			public MoneyDetails2 moneyDetails() {
				return this.moneyDetails;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						// The fragment's fields are written at the current level through
						// writeFragment.
						writer.writeFragment(RewardMoneyFragments.this.moneyDetails.marshaller());
					}
				};
			}

			@Override
			public String toString() {
				if (this.$toString == null) {
					this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
				}

				return this.$toString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				} else if (o instanceof RewardMoneyFragments) {
					RewardMoneyFragments that = (RewardMoneyFragments) o;
					// Equal when the fragment data is equal.
					return this.moneyDetails.equals(that.moneyDetails);
				} else {
					return false;
				}
			}

			@Override
			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					int h = 1;
					h *= 1000003;
					// Single-field hash: 1000003 ^ the hash of moneyDetails.
					h ^= this.moneyDetails.hashCode();
					this.$hashCode = h;
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			public static final class RewardMoneyFragmentsMapper implements ResponseFieldMapper<RewardMoneyFragments> {
				/**
				 * One fragment entry keyed on __typename, with no type conditions.
				 */
				static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
				final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

				public RewardMoneyFragmentsMapper() {
				}

				@Override
				public RewardMoneyFragments map(ResponseReader reader) {
					// Builds MoneyDetails2 through the shared mapper inside readFragment and
					// passes it straight to the constructor.
					return new RewardMoneyFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
						@Override
						public MoneyDetails2 read(ResponseReader reader) {
							return RewardMoneyFragmentsMapper.this.moneyDetailsMapper.map(reader);
						}
					}));
				}
			}
		}
	}

	/**
	 * Object behind the optional urlAction field: a type name plus a fragments holder wrapping
	 * UrlActionDetails. Unlike the outer field, both parts are required once the object exists.
	 */
	public static class UrlAction2 {
		static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		final String __typename;
		private final UrlActionFragments fragments;
		private transient volatile String $toString;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;

		public UrlAction2(String __typename, UrlActionFragments fragments) {
			this.__typename = checkNotNull(__typename, "__typename == null");
			this.fragments = checkNotNull(fragments, "fragments == null");
		}

		public UrlActionFragments fragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(ContentFeedItemAccountSummaryDetails.UrlAction2.FIELDS[0], ContentFeedItemAccountSummaryDetails.UrlAction2.this.__typename);
					// After __typename, the fragment writes into this same writer, so its fields
					// share this level.
					ContentFeedItemAccountSummaryDetails.UrlAction2.this.fragments.marshaller().marshal(writer);
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof ContentFeedItemAccountSummaryDetails.UrlAction2) {
				ContentFeedItemAccountSummaryDetails.UrlAction2 that = (ContentFeedItemAccountSummaryDetails.UrlAction2) o;
				// Compares the type name and the fragments; both are non-null by construction.
				return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Two-field multiply-and-XOR with K = 1000003, computed once.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		public static final class UrlActionMapper implements ResponseFieldMapper<ContentFeedItemAccountSummaryDetails.UrlAction2> {
			final UrlActionFragments.UrlActionFragmentsMapper fragmentsMapper = new UrlActionFragments.UrlActionFragmentsMapper();

			public UrlActionMapper() {
			}

			@Override
			public ContentFeedItemAccountSummaryDetails.UrlAction2 map(ResponseReader reader) {
				// The same reader serves both __typename and the fragment; the outer mapper calls
				// this only from inside readObject for urlAction.
				return new ContentFeedItemAccountSummaryDetails.UrlAction2(reader.readString(ContentFeedItemAccountSummaryDetails.UrlAction2.FIELDS[0]), this.fragmentsMapper.map(reader));
			}
		}

		/**
		 * Holder for the UrlActionDetails fragment.
		 */
		public static class UrlActionFragments {
			final UrlActionDetails urlActionDetails;
			private transient volatile String $toString;
			private transient volatile int $hashCode;
			private transient volatile boolean $hashCodeMemoized;

			public UrlActionFragments(UrlActionDetails urlActionDetails) {
				// A null fragment is rejected here.
				this.urlActionDetails = checkNotNull(urlActionDetails, "urlActionDetails == null");
			}

			public UrlActionDetails urlActionDetails() {
				return this.urlActionDetails;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						// writeFragment lets the marshaller of UrlActionDetails write its fields
						// at the current level.
						writer.writeFragment(ContentFeedItemAccountSummaryDetails.UrlAction2.UrlActionFragments.this.urlActionDetails.marshaller());
					}
				};
			}

			@Override
			public String toString() {
				if (this.$toString == null) {
					this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
				}

				return this.$toString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				} else if (o instanceof UrlActionFragments) {
					UrlActionFragments that = (UrlActionFragments) o;
					// Equality rests on the fragment data alone.
					return this.urlActionDetails.equals(that.urlActionDetails);
				} else {
					return false;
				}
			}

			@Override
			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					int h = 1;
					h *= 1000003;
					// Single-field hash: 1000003 ^ the hash of urlActionDetails.
					h ^= this.urlActionDetails.hashCode();
					this.$hashCode = h;
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
				/**
				 * One fragment entry keyed on __typename, with no type conditions.
				 */
				static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
				final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

				public UrlActionFragmentsMapper() {
				}

				@Override
				public UrlActionFragments map(ResponseReader reader) {
					// Reads the fragment through the shared UrlActionDetails mapper and keeps the
					// result in a local before construction; a null there makes the constructor
					// throw.
					UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
						@Override
						public UrlActionDetails read(ResponseReader reader) {
							return UrlActionFragmentsMapper.this.urlActionDetailsMapper.map(reader);
						}
					});
					return new UrlActionFragments(urlActionDetails);
				}
			}
		}
	}
}
