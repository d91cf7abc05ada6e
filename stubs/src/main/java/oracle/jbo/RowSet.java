// Stand-in for Oracle ADF's RowSet interface: a queried collection of rows with a current row.
package oracle.jbo;

public interface RowSet {
    void executeQuery();

    Row[] getAllRowsInRange();

    void setCurrentRow(Row row);

    long getEstimatedRowCount();
}
