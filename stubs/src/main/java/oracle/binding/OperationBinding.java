// Stand-in for Oracle ADF's OperationBinding: a methodAction that calls its method on the data control.
package oracle.binding;

import oracle.jbo.server.ApplicationModuleImpl;

public class OperationBinding {
    private final Object dataControl;
    private final String methodName;

    OperationBinding(Object dataControl, String methodName) {
        this.dataControl = dataControl;
        this.methodName = methodName;
    }

    public Object execute() {
        return ApplicationModuleImpl.invoke(dataControl, methodName, null, null);
    }
}
