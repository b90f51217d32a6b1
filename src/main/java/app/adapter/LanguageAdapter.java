/*
 * Lists language names in a RecyclerView, maps each name to a language code and highlights the row
 * saved as last chosen. The saved position is read once, in the constructor, from the default
 * shared preferences under "last_checked". At bind time it is compared with each row's adapter
 * position. Each row's click handler, FlagClickListener, receives the adapter, the holder, the
 * displayed name and the code taken from the fixed name-to-locale table, so the table and the
 * languages array must use the same spelling.
 */
package app.adapter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ChangeInputLanguageBinding;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Row i shows languages[i], and the array length is the item count, so an empty array gives an
     * empty list.
     */
    public String[] languages;
    public OnLanguageSelectedListener listener;
    /**
     * Position of the highlighted row; when nothing is saved it is 0, so the first language is
     * highlighted.
     */
    public Integer lastCheckedLanguage;

    public LanguageAdapter(Context context, String[] languages) {
        super();
        // getInt returns the stored int, or 0 when the key is absent; the constructor reads it
        // this once only.
        lastCheckedLanguage = PreferenceManager.getDefaultSharedPreferences(context).getInt("last_checked", 0);
        this.context = context;
        this.languages = languages;
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(String language, String code);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so ids stay stable only while the array order stays the
        // same.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.languages.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_input_language, parent, false);
        // The inflated root is cast to RelativeLayout, so change_input_language must have one as
        // its root.
        RelativeLayout layout = (RelativeLayout) view;
        TextView langName = view.findViewById(R.id.lang_Name);
        ChangeInputLanguageBinding binding;
        String message;
        // Without a lang_Name view no binding is made; the exception message carries that id's
        // resource name.
        if (langName == null) {
            message = view.getResources().getResourceName(R.id.lang_Name);
            message = "Missing required view with ID: ".concat(message);
            throw new NullPointerException(message);
        } else {
            binding = ChangeInputLanguageBinding.bind(layout);
            // The holder keeps the binding so onBindViewHolder can reach langName and layout
            // directly.
            return new LanguageAdapter.LanguageViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageAdapter.LanguageViewHolder viewHolder = (LanguageAdapter.LanguageViewHolder) holder;
        // A null entry would pass setText but throw NullPointerException at the string switch
        // below.
        String string = languages[position];
        // Unknown language names fall back to British English
        String locale = "en-GB";

        ((TextView) viewHolder.binding.langName)
                .setText(string);

        // Names match exactly and case-sensitively: "German" gives "de-DE", while "german" or any
        // unlisted name keeps the default.
        switch (string) {
            case "Afrikaans":
                locale = "af-ZA";
                break;
            case "Amharic":
                locale = "am-ET";
                break;
            case "Arabic":
                locale = "ar-SA";
                break;
            case "Armenian":
                locale = "hy-AM";
                break;
            case "Azerbaijani":
                locale = "az-AZ";
                break;
            case "Basque":
                locale = "eu-ES";
                break;
            case "Bengali":
                locale = "bn-BD";
                break;
            case "Bulgarian":
                locale = "bg-BG";
                break;
            case "Catalan":
                locale = "ca-ES";
                break;
            case "Cantonese":
                // Its first subtag has three letters, as has "fil" for Filipino: the code below
                // is the whole first subtag, "yue" and "fil".
                locale = "yue-Hant-HK";
                break;
            case "Chinese":
                locale = "zh-CN";
                break;
            case "Croatian":
                locale = "hr-HR";
                break;
            case "Czech":
                locale = "cs-CZ";
                break;
            case "Danish":
                locale = "da-DK";
                break;
            case "Dutch":
                locale = "nl-NL";
                break;
            case "English":
                locale = "en-GB";
                break;
            case "Filipino":
                locale = "fil-PH";
                break;
            case "Finnish":
                locale = "fi-FI";
                break;
            case "French":
                locale = "fr-FR";
                break;
            case "Galician":
                locale = "gl-ES";
                break;
            case "Georgian":
                locale = "ka-GE";
                break;
            case "German":
                locale = "de-DE";
                break;
            case "Greek":
                locale = "el-GR";
                break;
            case "Gujarati":
                locale = "gu-IN";
                break;
            case "Hebrew":
                locale = "he-IL";
                break;
            case "Hindi":
                locale = "hi-IN";
                break;
            case "Hungarian":
                locale = "hu-HU";
                break;
            case "Icelandic":
                locale = "is-IS";
                break;
            case "Indonesian":
                locale = "id-ID";
                break;
            case "Italian":
                locale = "it-IT";
                break;
            case "Japanese":
                locale = "ja-JP";
                break;
            case "Javanese":
                locale = "jv-ID";
                break;
            case "Kannada":
                locale = "kn-IN";
                break;
            case "Khmer":
                locale = "km-KH";
                break;
            case "Korean":
                locale = "ko-KR";
                break;
            case "Lao":
                locale = "lo-LA";
                break;
            case "Latvian":
                locale = "lv-LV";
                break;
            case "Lithuanian":
                locale = "lt-LT";
                break;
            case "Malay":
                locale = "ms-MY";
                break;
            case "Malayalam":
                locale = "ml-IN";
                break;
            case "Marathi":
                locale = "mr-IN";
                break;
            case "Nepali":
                locale = "ne-NP";
                break;
            case "Norwegian":
                locale = "nb-NO";
                break;
            case "Persian":
                locale = "fa-IR";
                break;
            case "Polish":
                locale = "pl-PL";
                break;
            case "Portuguese":
                locale = "pt-PT";
                break;
            case "Romanian":
                locale = "ro-RO";
                break;
            case "Russian":
                locale = "ru-RU";
                break;
            case "Serbian":
                locale = "sr-RS";
                break;
            case "Sinhala":
                locale = "si-LK";
                break;
            case "Slovak":
                locale = "sk-SK";
                break;
            case "Slovenian":
                locale = "sl-SI";
                break;
            case "Spanish":
                locale = "es-ES";
                break;
            case "Sundanese":
                locale = "su-ID";
                break;
            case "Swahili":
                locale = "sw-TZ";
                break;
            case "Swedish":
                locale = "sv-SE";
                break;
            case "Tamil":
                locale = "ta-IN";
                break;
            case "Telugu":
                locale = "te-IN";
                break;
            case "Thai":
                locale = "th-TH";
                break;
            case "Turkish":
                locale = "tr-TR";
                break;
            case "Ukrainian":
                locale = "uk-UA";
                break;
            case "Urdu":
                locale = "ur-PK";
                break;
            case "Vietnamese":
                locale = "vi-VN";
                break;
            case "Zulu":
                locale = "zu-ZA";
                break;

        }

        // Only the language subtag, before the first "-", is passed on
        String languageCode = locale.split("-")[0];
        // Logs pairs such as "German, de", or "..., en" for a name that matched no case.
        Log.d("Language", string + ", " + languageCode);
        // Compares against getAdapterPosition, not the bound position. The matching row gets the
        // bordered background and blue text, and every other row is reset to the plain curved
        // background and black text, so recycled rows lose an old highlight. For example, with 3
        // saved, only row 3 is bordered.
        if (lastCheckedLanguage == null || lastCheckedLanguage != viewHolder.getAdapterPosition()) {
            ((TextView) viewHolder.binding.langName).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.curve_corners, null));
            ((TextView) viewHolder.binding.langName).setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
        } else {
            ((TextView) viewHolder.binding.langName).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.curve_corner_boarders, null));
            ((TextView) viewHolder.binding.langName).setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.blue, null));
            ((TextView) viewHolder.binding.langName).setTextColor(context.getColor(R.color.blue));
        }

        ((RelativeLayout) viewHolder.binding.layout).setOnClickListener(new FlagClickListener(this, viewHolder, string, languageCode));
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        /**
         * View binding for change_input_language; its root is the holder's item view.
         */
        public ChangeInputLanguageBinding binding;

        public LanguageViewHolder(ChangeInputLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
