/*
 * Describes a GraphQL mutation that delinks an account. It pairs a fixed, minified document with
 * the two variables that document needs, and with the classes that turn the reply back into Java
 * objects. The constructor rejects null arguments and stores them in Variables. Request bodies are
 * composed by OperationRequestBodyComposer from this object, and every parse overload funnels into
 * SimpleOperationResponseParser together with this operation. Reading descends from
 * Data.DataMapper into DelinkAccount.DelinkAccountMapper, each reading fields in the order of its
 * FIELDS array, and each marshaller writes them back in that order; response objects cache their
 * hash code and string after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import dosh.schema.model.authed.type.CustomScalar;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DelinkAccountMutation implements Mutation<DelinkAccountMutation.Data, DelinkAccountMutation.Data, DelinkAccountMutation.Variables> {
  /**
   * Minified once, when the class is initialised, then shared by every instance through
   * queryDocument(). The operation name, the variable names and the selected fields here are
   * repeated by hand in OPERATION_NAME, Variables and the FIELDS arrays, so editing one place does
   * not update the others.
   */
  public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify("mutation DelinkAccount($accountId: ID!, $accountType: AccountType!) {\n"
      + "  delinkAccount(accountId: $accountId, accountType: $accountType) {\n"
      + "    __typename\n"
      + "    accountId\n"
      + "  }\n"
      + "}");
  
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from MUTATION_DOCUMENT, so editing
   * the document does not change this value.
   */
  public static final String OPERATION_ID = "e0b5d6a3f5d0ca84759891d3ab3e5291cb20c5f77094c28eb1493d2537245cc4";
  
  /**
   * Holds the same name that follows the mutation keyword in MUTATION_DOCUMENT; a single anonymous
   * instance is shared by every mutation of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
      
      @Override
      public String name() {
          return "DelinkAccount";
      }
      
  };
  
  /**
   * Built once in the constructor and returned as the same object by every variables() call.
   */
  private final Variables variables;
  
  /**
   * Both arguments are required. Utils.checkNotNull rejects a null before Variables is built,
   * because the Variables constructor performs no checks of its own.
   */
  public DelinkAccountMutation(String accountId,
          dosh.schema.model.authed.type.FundingSource accountType) {
          
      Utils.checkNotNull(accountId, "accountId == null");
      Utils.checkNotNull(accountType, "accountType == null");
      this.variables = new Variables(accountId, accountType);
  }
  
  @Override
  public String queryDocument() {
      return MUTATION_DOCUMENT;
  }
  
  @Override
  public String operationId() {
      return OPERATION_ID;
  }
  
  /**
   * Both flags pass straight to OperationRequestBodyComposer; the shorter overloads below fix them
   * to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
      
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters);
  }
  
  @Override
  public Variables variables() {
      return variables;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
      return new Data.DataMapper();
  }
  
  /**
   * Data is both the operation's data type and its wrapped type, so the parsed value is handed
   * back as it is.
   */
  @Override
  public Data wrapData(final Data data) {
      return data;
  }
  
  @Override
  public OperationName name() {
      return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here, after writing a ByteString into an okio Buffer or
   * supplying ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @Override
  public Response<DelinkAccountMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<DelinkAccountMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<DelinkAccountMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<DelinkAccountMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as calling the three-argument overload with autoPersistQueries false and
    // withQueryDocument true, so the full document is always sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  public static class Data implements Operation.Data {
      /**
       * Single root field. Each argument is bound to the variable of the same name (kind
       * Variable), so its value comes from Variables rather than being fixed in this array; the
       * false marks the field as not optional.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forObject("delinkAccount", "delinkAccount", new UnmodifiableMapBuilder(2)
              .put("accountId", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "accountId")
                  .build())
              .put("accountType", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "accountType")
                  .build())
              .build(), false, Collections.emptyList())
      };
      
      /**
       * Never null, because the constructor rejects null.
       */
      final DelinkAccount delinkAccount;
      
      /**
       * Filled lazily by toString() and hashCode(). transient keeps them out of Java
       * serialization, and volatile makes a value written by one thread visible to the others.
       */
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      
      public Data(DelinkAccount delinkAccount) {
          this.delinkAccount = Utils.checkNotNull(delinkAccount, "delinkAccount == null");
      }
      
      public DelinkAccount getDelinkAccount() {
          return this.delinkAccount;
      }
      
      @Override
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  writer.writeObject(FIELDS[0], delinkAccount.marshaller());
              }
          };
      }

      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          }
          if(o instanceof Data) {
              Data that = (Data) o;
              
              // Equality rests only on delinkAccount; the cached fields take no part.
              return this.delinkAccount.equals(that.delinkAccount);
          }
          return false;
      }

      @Override
      public int hashCode() {
          // The value is stored before the flag is set, so a thread that sees hashCodeComputed
          // true also sees the stored hash. With one field the result is 1000003 ^
          // delinkAccount.hashCode(); for example, a field hash of 5 gives 1000003 ^ 5 = 1000006.
          if(!hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= delinkAccount.hashCode();
              cachedHashCode = h;
              hashCodeComputed = true;
          }
          return cachedHashCode;
      }

      @Override
      public String toString() {
          // Built on first call from delinkAccount's own toString() and reused afterwards. Two
          // threads may both build it, but they produce the same text, since every field involved
          // is final.
          if(cachedToString == null) {
              cachedToString = "Data{"
                  + "delinkAccount=" + delinkAccount +"}";
          }
          return cachedToString;
      }
      
      public static final class DataMapper implements ResponseFieldMapper<Data> {
          /**
           * A single mapper instance is reused for every read this DataMapper performs.
           */
          final DelinkAccount.DelinkAccountMapper delinkAccountMapper = new DelinkAccount.DelinkAccountMapper();
          
          @Override
          public Data map(ResponseReader reader) {
              // readObject hands a reader for the nested delinkAccount object to the nested
              // mapper; a null result makes the Data constructor throw.
              final DelinkAccount delinkAccount = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DelinkAccount>() {
                  @Override
                  public DelinkAccount read(ResponseReader reader) {
                      return delinkAccountMapper.map(reader);
                  }
              });
              return new Data(delinkAccount);
          }
      }
  }
  
  public static class DelinkAccount {
      /**
       * Mapper and marshaller both index this array, with 0 for __typename and 1 for accountId, so
       * reordering it changes which field each call touches. accountId is declared as the ID
       * custom scalar rather than a plain string.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forCustomType("accountId", "accountId", null, false, CustomScalar.ID, Collections.emptyList())
      };
      
      final String typename;
      
      final String accountId;
      
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      
      public DelinkAccount(String typename, String accountId) {
          // Both values are required, so a reply lacking either fails here rather than producing a
          // partial object.
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.accountId = Utils.checkNotNull(accountId, "accountId == null");
      }
      
      public String getAccountId() {
          return this.accountId;
      }
      
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  writer.writeString(FIELDS[0], typename);
                  // The cast is needed because writeCustom takes a CustomTypeField, which is what
                  // forCustomType built at index 1.
                  writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], accountId);
              }
          };
      }
      
      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          }
          if(o instanceof DelinkAccount) {
              DelinkAccount that = (DelinkAccount) o;
              
              // Both fields take part, so two replies with the same accountId but a different
              // __typename are not equal.
              return this.typename.equals(that.typename)
                  && this.accountId.equals(that.accountId);
          }
          return false;
      }

      @Override
      public int hashCode() {
          if(!hashCodeComputed) {
              // Trace with typename hash a and accountId hash b: h = 1000003 ^ a, then h = (h *
              // 1000003) ^ b, with int multiplication wrapping on overflow.
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.accountId.hashCode();
              cachedHashCode = h;
              hashCodeComputed = true;
          }
          return cachedHashCode;
      }

      @Override
      public String toString() {
          if(cachedToString == null) {
              cachedToString = "DelinkAccount{"
                  + "__typename=" + this.typename + ", "
                  + "accountId=" + this.accountId + "}";
          }
          return cachedToString;
      }
      
      public static final class DelinkAccountMapper implements ResponseFieldMapper<DelinkAccount> {
          
          @Override
          public DelinkAccount map(ResponseReader reader) {
              // Fields are read in FIELDS order, __typename first; a null from either read makes
              // the constructor throw.
              final String typename = reader.readString(FIELDS[0]);
              final String accountId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
              return new DelinkAccount(typename, accountId);
          }
      }
  }
  
  public final static class Variables extends Operation.Variables {
      private final String accountId;
      
      private final dosh.schema.model.authed.type.FundingSource accountType;
      
      /**
       * The map holds the FundingSource enum object, while marshaller() writes accountType.rawValue(). As a
       * result, valueMap() and marshaller() present accountType in different forms.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
      
      /**
       * Package-private and unchecked. The values arrive already null-checked by the outer
       * constructor, and valueMap is filled only here.
       */
      Variables(String accountId, dosh.schema.model.authed.type.FundingSource accountType) {
          this.accountId = accountId;
          this.accountType = accountType;
          this.valueMap.put("accountId", accountId);
          this.valueMap.put("accountType", accountType);
      }
      
      @Override
      public Map<String, Object> valueMap() {
          // Returns a read-only view of the map built in the constructor, so callers cannot add,
          // remove or replace variables through it.
          return Collections.unmodifiableMap(valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
          return new InputFieldMarshaller() {
              @Override
              public void marshal(InputFieldWriter writer) throws IOException {
                  // accountId is written through the ID custom scalar, not through writeString.
                  writer.writeCustom("accountId", CustomScalar.ID, accountId);
                  writer.writeString("accountType", accountType.rawValue());
              }
          };
      }
  }
}
