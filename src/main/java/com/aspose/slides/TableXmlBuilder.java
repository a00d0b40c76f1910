/*
 * Creates the tables of a chart data worksheet and keeps them in creation order for iteration. The
 * static ChartWorkbookSettings.useXmlTableParts flag decides whether a table is backed by a new
 * XML part added to the workbook package or by an in-memory model. On both paths the table gets a
 * Table name, a display name and an id built from the same number, with row stripes on and first
 * column, last column and column stripes off.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.odfdraw.TableColumns;
import com.aspose.slides.internal.odfdraw.TableStyleInfo;
import com.aspose.slides.ms.System.q;
import com.aspose.slides.ms.System.v;

final class TableXmlBuilder implements IGenericEnumerable<WorksheetTable>
{
    TableXmlBuilder(ChartDataWorksheet worksheet)
    {
        this.worksheet = worksheet;
    }
   
    /**
     * The template holds a SpreadsheetML table root with empty tableColumns and the default style
     * flags. createTable loads it into each new part.
     */
    private String tableXmlTemplate = q.do__39(
        "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" +
        "<table xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" totalsRowShown=\"0\">",
        
        "<tableColumns/>" +
        "<tableStyleInfo showFirstColumn=\"0\" showLastColumn=\"0\" showRowStripes=\"1\" showColumnStripes=\"0\" />" +
        "</table>"
    );
    
    public final WorksheetTable createTable()
    {
        WorksheetTable table;

        if (ChartWorkbookSettings.useXmlTableParts)
        {
            // The part name is built the same way nextTableId probes for it, so the chosen id is
            // the first one whose part is not yet in the package.
            long tableId = nextTableId();

            XmlPackagePart tablePart = new XmlPackagePart(q.do__39("/xl/tables/table", v.do__9(tableId, CultureProvider.getCulture()), ".xml"));
            XmlPackage package_ = worksheet.getWorkbook().xmlPackage;

            tablePart.document = new TableXmlPart(package_);
            tablePart.document.ownerPart = tablePart;
            tablePart.document.relationships = new RelationshipCollection();

            package_.parts.addItem(tablePart.uri, tablePart);
            tablePart.contentType = "application/vnd.openxmlformats-officedocument.spreadsheetml.table+xml";

            TableXmlPart tableXml = (TableXmlPart)tablePart.document;
            // The template must be loaded before getTableElement is called, because that method
            // looks up the table element in this XML.
            tableXml.setInnerXml(tableXmlTemplate);

            tableXml.getTableElement().setDisplayName(q.do__39("Table", v.if__3(tableId)));
            tableXml.getTableElement().setName(q.do__39("Table", v.if__3(tableId)));
            tableXml.getTableElement().setId(tableId);

            table = new WorksheetTable(worksheet, tableXml);
        }
        else
        {
            table = new WorksheetTable(worksheet);

            // For example, if the tables hold ids 1 and 3, the count is 2, so id 3 is tried first
            // and conflicts, and id 4 is chosen. A match on name, display name or id counts as a
            // conflict.
            long id = tables.size();
            boolean anotherIdRequired = true;

            // Find the first id above the table count not used by any existing table
            while (anotherIdRequired)
            {
                id++;

                anotherIdRequired = false;

                for (WorksheetTable table2 : tables)
                {
                    if (q.new__5(table2.getModel().getDisplayName(), q.do__39("Table", v.if__3(id))) ||
                        q.new__5(table2.getModel().getName(), q.do__39("Table", v.if__3(id))) ||
                        table2.getModel().getId() == id)
                    {
                        anotherIdRequired = true;
                        break;
                    }
                }
            }

            table.getModel().setDisplayName(q.do__39("Table", v.if__3(id)));
            table.getModel().setName(q.do__39("Table", v.if__3(id)));
            table.getModel().setId(id);

            table.getModel().setColumns(new TableColumns());
            table.getModel().setStyleInfo(new TableStyleInfo());

            table.getModel().getStyleInfo().setShowFirstColumn((byte)0);
            table.getModel().getStyleInfo().setShowLastColumn((byte)0);
            table.getModel().getStyleInfo().setShowRowStripes((byte)1);
            table.getModel().getStyleInfo().setShowColumnStripes((byte)0);
        }

        tables.addItem(table);

        return table;
    }
    /**
     * Appends an existing table without giving it a name or id; later model-mode ids still avoid
     * its values through the conflict scan.
     */
    final void addTable(WorksheetTable table) {
        tables.addItem(table);
    }

    final long nextTableId()
    {
        long tableId = 1;
        // Probing starts at 1, so the result is the lowest free number; for example, with table1
        // and table3 present it returns 2.
        while (worksheet.getWorkbook().xmlPackage.parts.containsKey(q.do__39("/xl/tables/table", v.do__9(tableId, CultureProvider.getCulture()), ".xml")))
        {
            tableId++;
        }

        return tableId;
    }

    private final List<WorksheetTable> tables = new List<WorksheetTable>();
    private final ChartDataWorksheet worksheet;

    @Override
    public final IGenericEnumerator<WorksheetTable> iterator()
    {
        return tables.iterator();
    }
}
