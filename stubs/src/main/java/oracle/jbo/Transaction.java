// Stand-in for Oracle ADF's Transaction interface: statements on the module's connection.
package oracle.jbo;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface Transaction {
    /** A statement on the module's connection that fetches noRowsPrefetch rows at a time. */
    PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) throws SQLException;
}
