/*
 * Drives the sales outstanding module the way its page does: SalesOutstandingPage.open fills the
 * page flow scope and returns the data control, loadPage runs the page's setBindVariables action
 * through the bean's bindings, and assertions read the graph, table, details and picker view
 * objects by attribute name. Each test calls open before loadPage or the bean's search.
 */
package fenlavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

import fenlavel.model.services.client.SLSSalesOutstandingAMClient;
import fenlavel.model.views.OutstandingGraphVOImpl;
import fenlavel.model.views.OutstandingTableVOImpl;
import fenlavel.view.SalesOutstandingPage;
import fenlavel.view.bean.SLSFenlaVelBean;

/**
 * The module as the page and its task flow reach it: page flow scope, binding container, data control.
 */
public class SalesOutstandingTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own bean.
     */
    private final SLSFenlaVelBean bean = new SLSFenlaVelBean();

    private void loadPage() {
        bean.getBindings().getOperationBinding("setBindVariables").execute();
    }

    /** Each row's values of those attributes, joined by "/". */
    private static List<String> rows(RowSet rowSet, String... attributes) {
        // Reads only the rows already in range and runs no query; a null attribute shows as the
        // text null, so PartyId 1 with OutstandingAmt 1100 gives 1/1100.
        List<String> rows = new ArrayList<>();
        for (Row row : rowSet.getAllRowsInRange()) {
            List<String> values = new ArrayList<>();
            for (String attribute : attributes) {
                values.add(String.valueOf(row.getAttribute(attribute)));
            }
            rows.add(String.join("/", values));
        }
        return rows;
    }

    @Test
    public void pageLoadShowsCoa2694OfThePageFlowOrgAndLocationOnly() {
        // Arguments are service location, cloud id, org and head-office org; location 1 with org
        // 01 shows parties 1 and 2 under COA 2694.
        ApplicationModule am = SalesOutstandingPage.open("1", "C1", "01", "01");
        assertTrue(am instanceof SLSSalesOutstandingAMClient);
        loadPage();
        assertEquals(List.of("1/1100", "2/500"), rows(am.findViewObject("OutstandingGraphVo"), "PartyId", "OutstandingAmt"));
        assertEquals(List.of("1/01/2694/1", "1/01/2694/2"),
                     rows(am.findViewObject("OutstandingTableVo"), "SlocId", "OrgId", "CoaId", "PartyId"));

        am = SalesOutstandingPage.open("1", "C1", "02", "01");
        loadPage();
        assertEquals(List.of("3/800", "4/600"), rows(am.findViewObject("OutstandingGraphVo"), "PartyId", "OutstandingAmt"));

        // Location 2 with org 01 narrows the table to party 4, so the location filters rows as
        // well as the org.
        am = SalesOutstandingPage.open("2", "C1", "01", "01");
        loadPage();
        assertEquals(List.of("2/01/2694/4"),
                     rows(am.findViewObject("OutstandingTableVo"), "SlocId", "OrgId", "CoaId", "PartyId"));
    }

    @Test
    public void nonNumericLocationQueriesNothing() {
        ApplicationModule am = SalesOutstandingPage.open("X1", "C1", "01", "01");
        // Location X1 cannot be parsed as a number; after that failure the graph's OrgIdBind is
        // expected to stay null and no rows to be fetched.
        assertThrows(NumberFormatException.class, this::loadPage);
        OutstandingGraphVOImpl graph = (OutstandingGraphVOImpl) am.findViewObject("OutstandingGraphVo");
        assertNull(graph.getOrgIdBind());
        assertEquals(0, graph.getAllRowsInRange().length);
    }

    @Test
    public void coaListHoldsThePageFlowOrgsCoasAndSearchShowsThePickedOne() {
        ApplicationModule am = SalesOutstandingPage.open("1", "C1", "02", "01");
        loadPage();
        ViewObject temp = am.findViewObject("TempVo");
        // The picker row exists only after TempVo is queried, and it is made current because the
        // search is expected to act only when TempVo has a current row, as the next test checks.
        temp.executeQuery();
        Row picker = temp.getAllRowsInRange()[0];
        temp.setCurrentRow(picker);
        // With org 02 from the page flow scope, the COA list offers 2694 and 2710.
        assertEquals(List.of("2694", "2710"), rows((RowSet) picker.getAttribute("LOVCoaVO1"), "CoaId"));

        picker.setAttribute("CoaIdTrans", 2710);
        bean.searchCoaACTION(null);
        assertEquals(List.of("1/400"), rows(am.findViewObject("OutstandingGraphVo"), "PartyId", "OutstandingAmt"));
        assertEquals(List.of("02/2710/1"), rows(am.findViewObject("OutstandingTableVo"), "OrgId", "CoaId", "PartyId"));
    }

    @Test
    public void searchWithoutCurrentTempRowRequeriesNothing() {
        ApplicationModule am = SalesOutstandingPage.open("1", "C1", "01", "01");
        loadPage();
        Row[] before = am.findViewObject("OutstandingGraphVo").getAllRowsInRange();
        // No TempVo row is current here, so the graph is expected to keep the rows it had.
        bean.searchCoaACTION(null);
        assertEquals(List.of(before), List.of(am.findViewObject("OutstandingGraphVo").getAllRowsInRange()));
    }

    @Test
    public void detailsFollowTheSelectedTableRow() {
        ApplicationModule am = SalesOutstandingPage.open("1", "C1", "01", "01");
        loadPage();
        ViewObject table = am.findViewObject("OutstandingTableVo");
        ViewObject details = am.findViewObject("OutstandingDetailsVo");
        Row[] rows = table.getAllRowsInRange();
        // Making a table row current re-queries the details through the view link; party 1's two
        // documents, 600 and 500, sum to the 1100 the graph shows for it.
        table.setCurrentRow(rows[0]);
        assertEquals(List.of("1/INV-101/600", "1/INV-102/500"), rows(details, "PartyId", "DocNo", "OutstandingAmt"));
        table.setCurrentRow(rows[1]);
        assertEquals(List.of("2/INV-103/500"), rows(details, "PartyId", "DocNo", "OutstandingAmt"));
    }

    @Test
    public void fetchSizeFollowsTheHitCount() throws Exception {
        ApplicationModule am = SalesOutstandingPage.open("1", "C1", "01", "01");
        OutstandingGraphVOImpl graph = (OutstandingGraphVOImpl) am.findViewObject("OutstandingGraphVo");
        OutstandingTableVOImpl table = (OutstandingTableVOImpl) am.findViewObject("OutstandingTableVo");
        int parties = 2;
        // graph rows (one per party) -> fetch size
        int[][] steps = {{500, 1}, {501, 50}, {10000, 50}, {10001, 100}};
        for (int[] step : steps) {
            for (String sql : new String[] {
                     "INSERT INTO SLS_PARTY SELECT X, 'Party ' || X FROM SYSTEM_RANGE(?, ?)",
                     "INSERT INTO SLS_DOC SELECT 'C1', 1, '01', 2694, X, 'INV-' || X, DATE '2026-04-01', 10, 0"
                     + " FROM SYSTEM_RANGE(?, ?)" }) {
                PreparedStatement insert = am.getTransaction().createPreparedStatement(sql, 1);
                // H2's SYSTEM_RANGE includes both ends, so the first step adds ids 1003 to 1500,
                // 498 parties each with one COA 2694 document, taking the graph from 2 rows to
                // 500; the next step starts after the last id.
                insert.setInt(1, 1000 + parties + 1);
                insert.setInt(2, 1000 + step[0]);
                insert.executeUpdate();
            }
            parties = step[0];
            loadPage();
            assertEquals("rows " + parties, step[1], graph.getFetchSize());
        }
        // The table's rule runs only when its hit count is asked, as a table component does.
        assertEquals(1, table.getFetchSize());
        // Asking the estimated count, 10001 here, is what moves the table's fetch size from 1 to
        // 100.
        assertEquals(10001, table.getEstimatedRowCount());
        assertEquals(100, table.getFetchSize());
    }
}
