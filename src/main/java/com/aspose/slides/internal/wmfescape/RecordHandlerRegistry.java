/*
 * Maps escape function codes to the handler that parses each one; any code not registered falls
 * back to a single shared DefaultEscapeHandler. The table is filled once in the static initializer
 * and only read afterwards. Each handler is one instance reused for every record with that code,
 * so a handler must not keep state between reads.
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.Collections.Generic.Dictionary;

public class RecordHandlerRegistry {
    /**
     * Keyed by the escape function value. Codes appear in hex or decimal as written below, and no
     * key is registered twice.
     */
    private static Dictionary<Integer, RecordHandler> handlers = new Dictionary<Integer, RecordHandler>();
    /**
     * Returned for every unregistered code, so getHandler never returns null.
     */
    private static DefaultEscapeHandler defaultHandler = new DefaultEscapeHandler();

    static {
        // Registration order has no effect on lookup. Supporting a new code takes one more line
        // here with a key that is not already used.
        handlers.addItem(2, new Escape2Handler());
        handlers.addItem(0x1000, new Escape4096Handler());
        handlers.addItem(0x1017, new Escape4119Handler());
        handlers.addItem(0x1018, new Escape4120Handler());
        handlers.addItem(0x1001, new ClipToPathEscapeHandler());
        handlers.addItem(0x1010, new Escape4112Handler());
        handlers.addItem(514, new Escape514Handler());
        handlers.addItem(0x100F, new Escape4111Handler());
        handlers.addItem(0x19, new DownloadHeaderEscapeHandler());
        handlers.addItem(0x1014, new SizedRecordHandler());
        handlers.addItem(0x1002, new Escape4098Handler());
        handlers.addItem(0xB, new Escape11Handler());
        handlers.addItem(0x21, new Escape33Handler());
        handlers.addItem(512, new Escape512Handler());
        handlers.addItem(5, new OffsetRecordHandler());
        handlers.addItem(0x2A, new Escape42Handler());
        handlers.addItem(256, new Escape256Handler());
        handlers.addItem(0x201, new Escape513Handler());
        handlers.addItem(0x102, new Escape258Handler());
        handlers.addItem(0xC, new Escape12Handler());
        handlers.addItem(0xD, new Escape13Handler());
        handlers.addItem(0x1019, new Escape4121Handler());
        handlers.addItem(0xE, new Escape14Handler());
        handlers.addItem(0xF, new EmfEscapeHandler());
        handlers.addItem(0x801, new Escape2049Handler());
        handlers.addItem(1, new Escape1Handler());
        handlers.addItem(3, new Escape3Handler());
        handlers.addItem(0x13, new Escape19Handler());
        handlers.addItem(0x25, new Escape37Handler());
        handlers.addItem(0x1015, new Escape4117Handler());
        handlers.addItem(0x26, new IgnoreEscapeHandler());
        handlers.addItem(0x1016, new Escape4118Handler());
        handlers.addItem(0x1013, new Escape4115Handler());
        handlers.addItem(0x100E, new Escape4110Handler());
        handlers.addItem(0xC01, new Escape3073Handler());
        handlers.addItem(8, new Escape8Handler());
        handlers.addItem(4, new Escape4Handler());
        handlers.addItem(0x11, new Escape17Handler());
        handlers.addItem(0x15, new Escape21Handler());
        handlers.addItem(0x16, new Escape22Handler());
        handlers.addItem(0x17, new Escape23Handler());
        handlers.addItem(0x11D8, new Escape4568Handler());
        handlers.addItem(0xA, new Escape10Handler());

    }

    /**
     * The containsKey check sends unknown codes to the default handler instead of the indexer. For
     * example, 0x26 yields the IgnoreEscapeHandler and 0x27 yields the default.
     */
    public static RecordHandler getHandler(int recordType) {
        RecordHandler handler = defaultHandler;
        return handlers.containsKey(recordType) ? handlers.get_Item(recordType) : handler;
    }
}
