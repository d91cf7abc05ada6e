/*
 * Lets a page action run the setCoaNm operation from whichever binding container is current at
 * that moment.
 */
package fenlavel.view.bean;

import javax.faces.event.ActionEvent;

import oracle.adf.model.BindingContext;
import oracle.binding.BindingContainer;
import oracle.binding.OperationBinding;

public class SLSFenlaVelBean {	
	
    /**
     * Looked up again on every call and never kept in a field.
     */
    public BindingContainer getBindings(){
		return BindingContext.getCurrent().getCurrentBindingsEntry();
	}

	public void searchCoaACTION(ActionEvent actionEvent) {
		OperationBinding operationBinding = getBindings().getOperationBinding("setCoaNm");
		operationBinding.execute();
	}
	
}
