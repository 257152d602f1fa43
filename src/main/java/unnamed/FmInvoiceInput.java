/*
 * Holds an account id and its list of invoice ids as a GraphQL input object, and writes both
 * through the marshaller. equals and hashCode cover both fields, so equal inputs compare equal and
 * can serve as map keys.
 */
package unnamed;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

/** The invoices paid for one fee account (fmAccountId) in a multi-child cashless payment. */
public final class FmInvoiceInput implements InputType {
  private final int fmAccountId;

  private final List<Integer> invoiceIds;

  public FmInvoiceInput(int fmAccountId, List<Integer> invoiceIds) {
    this.fmAccountId = fmAccountId;
    // A null list is rejected here, so marshal, equals and hashCode can dereference invoiceIds
    // without checking it.
    this.invoiceIds = Utils.checkNotNull(invoiceIds, "invoiceIds == null");
  }

  public int fmAccountId() {
    return this.fmAccountId;
  }

  public List<Integer> invoiceIds() {
    return this.invoiceIds;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("fmAccountId", fmAccountId);
        // Ids are written in list order, one int per entry.
        writer.writeList("invoiceIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : invoiceIds) {
              listItemWriter.writeInt($item);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FmInvoiceInput) {
      FmInvoiceInput that = (FmInvoiceInput) o;
      // List equality depends on order, so ids [1, 2] and [2, 1] make unequal inputs.
      return this.fmAccountId == that.fmAccountId && this.invoiceIds.equals(that.invoiceIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds before XOR. For example, account 2 with an empty list (list hash 1)
    // gives 2000006 ^ 1 = 2000007.
    return fmAccountId * 1000003 ^ invoiceIds.hashCode();
  }
}
