// Replacement server (a stand-in for the app's real API server): placeholder files under /files/ and
// /data/, made on the fly: a solid-colour PNG for image paths, a one-page PDF, else a plain HTML page.
package com.cyralia.stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Placeholders {

    private Placeholders() {
    }

    static String contentType(String path) {
        if (isImage(path)) {
            return "image/png";
        }
        return path.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8";
    }

    static byte[] render(String path) {
        if (isImage(path)) {
            return png(path);
        }
        return path.endsWith(".pdf") ? pdf() : html(path);
    }

    private static boolean isImage(String path) {
        return path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)");
    }

    /** A 96x96 PNG in one colour, chosen from the path so that different pictures look different. */
    private static byte[] png(String path) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((path.hashCode() & 0xFFFF) / 65535f, 0.45f, 0.9f));
        graphics.fillRect(0, 0, 96, 96);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A valid PDF with one empty A6 page; the cross-reference offsets are computed. */
    private static byte[] pdf() {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 420] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] html(String path) {
        String text = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Cyralia</title></head>"
                + "<body><h1>Cyralia</h1><p>" + text + "</p></body></html>\n").getBytes(StandardCharsets.UTF_8);
    }
}
