// Stand-in for Oracle ADF's view row set: the rows of the last query and the current row.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowSet;

public abstract class ViewRowSetImpl implements RowSet {
    List<Row> rows = new ArrayList<>();
    Row currentRow;

    public Row[] getAllRowsInRange() {
        return rows.toArray(new Row[0]);
    }

    public Row getCurrentRow() {
        return currentRow;
    }
}
