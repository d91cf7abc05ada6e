// Stand-in for Oracle ADF's attribute definition: a queried column, a transient value or a view accessor.
package oracle.jbo.server;

import java.util.Map;

public class AttributeDefImpl {
    final String name;
    /** Column alias in the query; empty for transient and accessor attributes. */
    final String column;
    final Class<?> type;
    /** For a view accessor: its view object definition, and bind variable -> row attribute. */
    final String accessorViewObject;
    final Map<String, String> accessorParams;

    AttributeDefImpl(String name, String column, Class<?> type, String accessorViewObject,
                     Map<String, String> accessorParams) {
        this.name = name;
        this.column = column;
        this.type = type;
        this.accessorViewObject = accessorViewObject;
        this.accessorParams = accessorParams;
    }
}
