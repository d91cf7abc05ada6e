// Stand-in for Oracle ADF's ViewObject interface: a view object instance as clients see it.
package oracle.jbo;

public interface ViewObject extends RowSet {
}
