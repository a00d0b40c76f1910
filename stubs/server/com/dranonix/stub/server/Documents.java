/*
 * The files the stand-in backend makes for the app to download (see StubServer.OBJECTS): a PDF of
 * text lines and images, written here (the Chinese text in the reader's built-in STSong-Light, so
 * that no font file is needed); an .xlsx sheet and a .ppt slide show, by Apache POI.
 */
package com.dranonix.stub.server;

import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hslf.usermodel.HSLFPictureShape;
import org.apache.poi.hslf.usermodel.HSLFSlide;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hslf.usermodel.HSLFTextBox;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Documents {

    private static final int LINES_PER_PAGE = 40;

    static {
        // POI logs through Log4j's API, which has no back end here: its simple logger stands in
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    /** An A4 PDF: the text lines, 40 to a page, then one page for each image (a PNG path of the server). */
    static byte[] pdf(List<String> lines, List<String> images) {
        List<String> objects = new ArrayList<>();
        List<byte[]> streams = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null); // the page tree, once the pages are known
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int i = 0; i < objects.size(); i++) streams.add(null);
        StringBuilder kids = new StringBuilder();
        int pages = 0;
        for (int from = 0; from < lines.size() || from == 0; from += LINES_PER_PAGE) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 40 800 Td 18 TL\n");
            for (String line : lines.subList(from, Math.min(lines.size(), from + LINES_PER_PAGE))) {
                text.append('<');
                for (char c : line.toCharArray()) text.append(String.format("%04X", (int) c));
                text.append("> Tj T*\n");
            }
            text.append("ET");
            kids.append(page(objects, streams, text.toString(), "/Font << /F1 3 0 R >>")).append(" 0 R ");
            pages++;
        }
        for (String image : images) {
            byte[] png;
            try {
                png = StubServer.png(image);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ByteBuffer b = ByteBuffer.wrap(png);
            int width = b.getInt(16), height = b.getInt(20);
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            for (int at = 8; at < png.length; at += 12 + b.getInt(at)) {
                if ("IDAT".equals(new String(png, at + 4, 4, StandardCharsets.US_ASCII))) idat.write(png, at + 8, b.getInt(at));
            }
            objects.add("<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height + " /ColorSpace /DeviceRGB"
                    + " /BitsPerComponent 8 /Filter /FlateDecode"
                    + " /DecodeParms << /Predictor 15 /Colors 3 /Columns " + width + " >> >>");
            streams.add(idat.toByteArray());
            String draw = "q 515 0 0 515 40 260 cm /Im1 Do Q";
            kids.append(page(objects, streams, draw, "/XObject << /Im1 " + objects.size() + " 0 R >>")).append(" 0 R ");
            pages++;
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            byte[] stream = streams.get(i);
            String dict = objects.get(i);
            if (stream != null) dict = dict.substring(0, dict.length() - 2) + " /Length " + stream.length + " >>";
            write(out, (i + 1) + " 0 obj\n" + dict + "\n");
            if (stream != null) {
                write(out, "stream\n");
                out.write(stream, 0, stream.length);
                write(out, "\nendstream\n");
            }
            write(out, "endobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) write(out, String.format("%010d 00000 n \n", offset));
        write(out, "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    /** Adds a page and its content stream; returns the page's object number. */
    private static int page(List<String> objects, List<byte[]> streams, String content, String resources) {
        objects.add("<< >>");
        streams.add(content.getBytes(StandardCharsets.US_ASCII));
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << " + resources
                + " >> /Contents " + objects.size() + " 0 R >>");
        streams.add(null);
        return objects.size();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    /** An .xlsx workbook of one sheet, the rows as given (numbers as numbers). */
    static byte[] xlsx(String sheetName, List<List<String>> rows) {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet(sheetName);
            for (int r = 0; r < rows.size(); r++) {
                XSSFRow row = sheet.createRow(r);
                for (int c = 0; c < rows.get(r).size(); c++) {
                    String value = rows.get(r).get(c);
                    if (r > 0 && value.matches("-?\\d+(\\.\\d+)?")) row.createCell(c).setCellValue(Double.parseDouble(value));
                    else row.createCell(c).setCellValue(value);
                }
            }
            book.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A .ppt slide show: one slide for each entry, its text and, when it has one, its image (a PNG path of the server). */
    static byte[] ppt(List<String> texts, List<String> images) {
        try (HSLFSlideShow show = new HSLFSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < texts.size(); i++) {
                HSLFSlide slide = show.createSlide();
                HSLFTextBox box = slide.createTextBox();
                box.setText(texts.get(i));
                box.setAnchor(new Rectangle(40, 360, 640, 150));
                if (images.get(i) != null) {
                    HSLFPictureData data = show.addPicture(StubServer.png(images.get(i)), PictureData.PictureType.PNG);
                    HSLFPictureShape picture = new HSLFPictureShape(data);
                    picture.setAnchor(new Rectangle(200, 40, 300, 300));
                    slide.addShape(picture);
                }
            }
            show.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
