package f.s.a.a0;

import android.widget.EditText;

/** Puts a text into a field with the cursor where editing goes on. */
public class TextInputHelper {
    /** Sets the text and places the cursor at selection, or at the end when selection is null. */
    public static void bindText(EditText editText, String text, Integer selection) {
        editText.setText(text);
        // A given selection must lie within the new text's length.
        editText.setSelection(selection != null ? selection : editText.length());
    }
}
