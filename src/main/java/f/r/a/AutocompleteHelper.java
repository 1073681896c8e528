/*
 * Two entry points bind an EditText to one generic setup, giving it a prefix character, a search
 * call and a function that names each result. setup listens to text events, works out the word
 * that ends at the cursor and asks the API for matches. The reply fills a ListPopupWindow, and
 * picking an entry rewrites the word in place.
 */
package f.r.a;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.Hashtag;
import com.dorsaro.android.data.models.User;
import com.dorsaro.android.data.models.Wrappers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.api.ApiService;
import s.a0;
import s.d_2;
import s.f_2;

/**
 * Offers @mentions and #hashtags from the API while the word at the cursor starts with @ or #;
 * the chosen suggestion replaces that word.
 */
public class AutocompleteHelper {
    public static void setupMentionAutocomplete(Context context, EditText editText) {
        ApiService api = MainApplication.container.get(ApiService.class);
        // The search receives the word without its '@', and each user is offered by username.
        setup(context, editText, '@', word -> api.searchUsers(word, 1), (User user) -> user.username);
    }

    public static void setupHashtagAutocomplete(Context context, EditText editText) {
        ApiService api = MainApplication.container.get(ApiService.class);
        setup(context, editText, '#', word -> api.searchHashtags(word, 1), (Hashtag hashtag) -> hashtag.name);
    }

    private static <T> void setup(Context context, EditText editText, char prefix,
            Function<String, d_2<Wrappers.Paginated<T>>> search, Function<T, String> name) {
        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAnchorView(editText);
        // The text from the word's start to the cursor is replaced by the suggestion plus a space,
        // so typing can go on after it.
        popup.setOnItemClickListener((parent, view, position, id) -> {
            int end = editText.getSelectionEnd();
            editText.getText().replace(wordStart(editText.getText(), end), end, parent.getItemAtPosition(position) + " ");
            popup.dismiss();
        });
        f.p.a.a.a(editText).new a_2().b(event -> {
            String word = currentWord(editText);
            // A word shorter than two characters is at most the bare prefix. So "@" alone
            // dismisses the popup, while "@jo" searches for "jo".
            if (word.length() < 2 || word.charAt(0) != prefix) {
                popup.dismiss();
                return;
            }
            // Each qualifying event sends its own request, with a fresh callback that captures
            // this word.
            search.apply(word.substring(1)).F(new f_2<Wrappers.Paginated<T>>() {
                @Override
                public void b(d_2<Wrappers.Paginated<T>> call, a0<Wrappers.Paginated<T>> response) {
                    // A reply for a word no longer being typed is dropped.
                    if (response.a() && word.equals(currentWord(editText))) {
                        List<String> suggestions = new ArrayList<>();
                        for (T item : response.b.data) {
                            // The prefix is put back in front of each name, so the picked text,
                            // such as "#travel", replaces the typed word whole.
                            suggestions.add(prefix + name.apply(item));
                        }
                        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions));
                        popup.show();
                    }
                }

                @Override
                public void a(d_2<Wrappers.Paginated<T>> call, Throwable t) {
                }
            });
        });
    }

    /** The word that ends at the cursor. */
    private static String currentWord(EditText editText) {
        int end = editText.getSelectionEnd();
        return editText.getText().subSequence(wordStart(editText.getText(), end), end).toString();
    }

    private static int wordStart(CharSequence text, int end) {
        int start = end;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }
}
