/*
 * Splits an inline style string such as "color: red; margin:0" into property/value declarations,
 * one per iteration. DeclarationList holds the text, and each iterator scans it with its own
 * position, buffer and one reusable StyleDeclaration. Each hasNext call consumes the next complete
 * declaration and stores it in that object. next() only returns it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class DeclarationParser {
    public static class InlineStyleParser extends DeclarationParser {

        public static class DeclarationList implements Iterable<StyleDeclaration> {
            public final String text;

            public DeclarationList(String text) {
                this.text = text;
            }

            @Override
            public Iterator<StyleDeclaration> iterator() {
                return new DeclarationIterator();
            }

            /**
             * The same StyleDeclaration object is returned for every element and overwritten by
             * the next hasNext call, so a caller that keeps declarations must copy them.
             */
            public class DeclarationIterator implements Iterator {
                public final StyleDeclaration currentPair = new StyleDeclaration();
                public final StringBuilder buffer = new StringBuilder();
                public final int length = text.length();
                public int position = 0;

                public final boolean isPairComplete() {
                    String property = currentPair.property;
                    String value = currentPair.value;

                    return !TextUtils.isEmpty(property) && !TextUtils.isEmpty(value);
                }

                /**
                 * Each call resets the pair and scans onward from position, so calling hasNext
                 * twice without next skips a declaration. For "color: red; margin:0" the first
                 * call yields color/red and sets position 11. The second yields margin/0 and sets
                 * position to the length. The third finds nothing and returns false.
                 */
                @Override
                public boolean hasNext() {
                    currentPair.property = "";
                    currentPair.value = "";
                    buffer.setLength(0);

                    String property = null;
                    String value = null;

                    boolean skipSpace = false;
                    for (int i = position; i < length; i++) {
                        char ch = text.charAt(i);
                        if (property == null) {
                            // A colon with nothing buffered before it sets no property, so ":red"
                            // is ignored until a later property name appears.
                            if (':' == ch) {
                                if (buffer.length() > 0) {
                                    property = buffer.toString().trim();
                                }
                                buffer.setLength(0);

                            } else if (';' == ch) {
                                buffer.setLength(0);

                            } else if (Character.isWhitespace(ch)) {
                                if (buffer.length() > 0) {
                                    skipSpace = true;
                                }

                            } else {
                                // A word after a space replaces what was buffered, so "font size:
                                // 1" yields the property "size".
                                if (skipSpace) {
                                    skipSpace = false;
                                    buffer.setLength(0);
                                    buffer.append(ch);
                                } else {
                                    buffer.append(ch);
                                }
                            }

                        } else if (value == null) {
                            if (Character.isWhitespace(ch)) {
                                if (buffer.length() > 0) {
                                    buffer.append(ch);
                                }

                            } else if (';' == ch) {
                                value = buffer.toString().trim();
                                buffer.setLength(0);

                                // A declaration with an empty value, such as "a:;", is dropped and
                                // scanning continues with the next property.
                                if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(value)) {
                                    position = i+1;
                                    currentPair.property = property;
                                    currentPair.value = value;
                                    break;
                                }
                                property = null;
                                value = null;

                            } else {
                                buffer.append(ch);
                            }
                        }
                    }

                    // Takes a final value that has no closing semicolon. A break above clears the
                    // buffer first, so this runs only when the text ends mid-declaration.
                    if (property != null && buffer.length() > 0) {
                        value = buffer.toString().trim();
                        currentPair.property = property;
                        currentPair.value = value;
                        position = length;
                    }

                    return isPairComplete();
                }

                @Override
                public Object next() {
                    if (!isPairComplete()) {
                        throw new NoSuchElementException();
                    }
                    return currentPair;
                }
            }
        }
    }
}
