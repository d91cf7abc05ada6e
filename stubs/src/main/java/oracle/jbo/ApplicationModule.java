// Stand-in for Oracle ADF's ApplicationModule interface: what clients call on a module or its proxy.
package oracle.jbo;

public interface ApplicationModule {
    /** The view object instance of that name in the module's data model. */
    ViewObject findViewObject(String name);

    /** The module's database transaction. */
    Transaction getTransaction();
}
