// Stand-in for Oracle ADF's BindingContainer: the bindings of one page definition.
package oracle.binding;

import org.w3c.dom.Element;

import oracle.adf.model.BindingContext;
import oracle.jbo.server.ApplicationModuleImpl;

public class BindingContainer {
    private final BindingContext context;
    private final Element pageDefinition;

    public BindingContainer(BindingContext context, Element pageDefinition) {
        this.context = context;
        this.pageDefinition = pageDefinition;
    }

    /** The page definition's methodAction of that id, on its data control. */
    public OperationBinding getOperationBinding(String name) {
        Element action = ApplicationModuleImpl.find(pageDefinition, "methodAction", "id", name);
        return new OperationBinding(context.findDataControl(action.getAttribute("DataControl")),
                                    action.getAttribute("MethodName"));
    }
}
