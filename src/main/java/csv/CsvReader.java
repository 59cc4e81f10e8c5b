package csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;

/** Reads comma-separated rows; a field in double quotes may hold commas and doubled quotes. */
public final class CsvReader implements Iterable<String[]> {
    public final BufferedReader reader;
    public boolean hasNext = true;

    public CsvReader(Reader reader) {
        this.reader = new BufferedReader(reader);
    }

    /** The next row, or null (and hasNext false) at the end. */
    public String[] readNext() throws IOException {
        String line = reader.readLine();
        if (line == null) {
            hasNext = false;
            return null;
        }
        ArrayList<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString());
        return fields.toArray(new String[0]);
    }

    public String[] readHeader() throws IOException {
        return readNext();
    }

    /** The rows not read yet. */
    @Override
    public Iterator<String[]> iterator() {
        return new Iterator<String[]>() {
            String[] next = read();

            String[] read() {
                try {
                    return readNext();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public String[] next() {
                String[] row = next;
                next = read();
                return row;
            }
        };
    }

    public void close() {
        try {
            reader.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
