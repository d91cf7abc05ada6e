// Example start: plays the part of the ADF page and its task flow (page flow scope, bindings, table and picker).
package fenlavel.view;

import java.util.Map;
import java.util.StringJoiner;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockHttpSession;
import org.apache.myfaces.test.mock.MockServletContext;

import oracle.adf.model.BindingContext;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

import fenlavel.view.bean.SLSFenlaVelBean;

public class SalesOutstandingPage {

    /**
     * Starts a request whose page flow scope holds the task flow's input parameters and makes the
     * page's binding container current.
     * @return the page's data control
     */
    public static ApplicationModule open(String slocId, String cldId, String orgId, String hoOrgId) {
        MockFacesContext22 fc = new MockFacesContext22(new MockExternalContext(
            new MockServletContext(), new MockHttpServletRequest(new MockHttpSession()), new MockHttpServletResponse()));
        fc.setApplication(new MockApplication22());
        Map<String, Object> requestMap = fc.getExternalContext().getRequestMap();
        // The page flow scope here is an unmodifiable map kept as a request attribute, unlike ADF,
        // whose page flow scope is a writable map that lasts for the whole task flow.
        requestMap.put("pageFlowScope", Map.of("GLBL_APP_SERV_LOC", slocId, "GLBL_APP_CLD_ID", cldId,
                                               "GLBL_APP_USR_ORG", orgId, "GLBL_HO_ORG_ID", hoOrgId));
        BindingContext context = BindingContext.getCurrent();
        requestMap.put("bindings", context.findBindingContainer("SLSSalesOutstandingPageDef"));
        return context.findDataControl("SLSSalesOutstandingAMDataControl");
    }

    /**
     * Arguments: service location, cloud id, org, head-office org, COA id to search for.
     */
    public static void main(String[] args) {
        ApplicationModule am = open(args[0], args[1], args[2], args[3]);
        SLSFenlaVelBean bean = new SLSFenlaVelBean();
        bean.getBindings().getOperationBinding("setBindVariables").execute();
        ViewObject graph = am.findViewObject("OutstandingGraphVo");
        ViewObject table = am.findViewObject("OutstandingTableVo");
        print("Graph, COA 2694", graph);
        print("Table, COA 2694", table);
        System.out.println("Table estimated row count: " + table.getEstimatedRowCount());
        for (Row row : table.getAllRowsInRange()) {
            table.setCurrentRow(row);
            print("Documents of " + row.getAttribute("PartyNm"), am.findViewObject("OutstandingDetailsVo"));
        }

        ViewObject temp = am.findViewObject("TempVo");
        temp.executeQuery();
        Row tempRow = temp.getAllRowsInRange()[0];
        temp.setCurrentRow(tempRow);
        print("COA list", (RowSet) tempRow.getAttribute("LOVCoaVO1"));
        tempRow.setAttribute("CoaIdTrans", Integer.valueOf(args[4]));
        bean.searchCoaACTION(null);
        print("Graph, COA " + args[4], graph);
        print("Table, COA " + args[4], table);
    }

    private static void print(String title, RowSet rows) {
        System.out.println(title + ":");
        for (Row row : rows.getAllRowsInRange()) {
            StringJoiner line = new StringJoiner(", ", "  ", "");
            for (String name : row.getAttributeNames()) {
                line.add(name + "=" + row.getAttribute(name));
            }
            System.out.println(line);
        }
    }
}
