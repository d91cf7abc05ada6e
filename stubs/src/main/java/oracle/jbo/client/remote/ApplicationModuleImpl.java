// Stand-in for Oracle ADF's client proxy base: forwards calls to the server-side module in this JVM.
package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private oracle.jbo.server.ApplicationModuleImpl serverModule;

    public void setServerModule(oracle.jbo.server.ApplicationModuleImpl serverModule) {
        this.serverModule = serverModule;
    }

    /** Calls the server module's method of that name. */
    public Object riInvokeExportedMethod(Object am, String methodName, Class[] argTypes, Object[] args) {
        return oracle.jbo.server.ApplicationModuleImpl.invoke(serverModule, methodName, argTypes, args);
    }

    public ViewObject findViewObject(String name) {
        return serverModule.findViewObject(name);
    }

    public Transaction getTransaction() {
        return serverModule.getTransaction();
    }
}
