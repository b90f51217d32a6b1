/*
 * Holds one shared field per supported locale, each a LazyValue built around the INSTANCE of a
 * lambda in this package whose get() creates a new Locale from a language code and a country code.
 * One more field wraps a lambda whose get() builds the set of right-to-left language codes. The
 * fields are initialized in declaration order when the class is first used. Reading each lambda's
 * INSTANCE forces that lambda class to initialize first, so the value handed to LazyValue is not
 * null. Adding a locale means adding both a lambda class and a field here.
 */
package app.base;

import lc.LazyValue;

/**
 * Registry of known locales.
 * <p>
 * Each locale is stored in a {@code LazyValue<Locale>} static final field,
 * bound to the INSTANCE of a corresponding lambda
 * in the {@code wb} package.
 *
 * <p>{@code SupportedLocales} additionally contains
 * a {@code LazyValue<Set<String>>} static final field
 * with the list of language codes that
 * indicate a language that displays from right to left.
 */
public final class SupportedLocales {

    /**
     * Every other field is static, so this instance carries no state of its own.
     */
    public static final SupportedLocales INSTANCE = new SupportedLocales();

    /**
     * Afrikaans and Zulu both use country code ZA, so their two Locale values differ only in
     * language, "af" versus "zu".
     */
    public static final LazyValue AFRIKAANS_SOUTH_AFRICA = new LazyValue(
            AfrikaansSouthAfrica.INSTANCE);

    public static final LazyValue ALBANIAN_ALBANIA = new LazyValue(
            AlbanianAlbania.INSTANCE);

    /**
     * Arabic's language code "ar" is in the right-to-left set built for RTL_LANGUAGE_CODES, as are
     * the codes used below for Hebrew, Persian and Urdu.
     */
    public static final LazyValue ARABIC_SAUDI_ARABIA = new LazyValue(
            ArabicSaudiArabia.INSTANCE);

    public static final LazyValue ARMENIAN_ARMENIA = new LazyValue(
            ArmenianArmenia.INSTANCE);

    public static final LazyValue BELARUSIAN_BELARUS = new LazyValue(
            BelarusianBelarus.INSTANCE);

    public static final LazyValue BULGARIAN_BULGARIA = new LazyValue(
            BulgarianBulgaria.INSTANCE);

    public static final LazyValue DANISH_DENMARK = new LazyValue(
            DanishDenmark.INSTANCE);

    public static final LazyValue DUTCH_NETHERLANDS = new LazyValue(
            DutchNetherlands.INSTANCE);

    /**
     * Its lambda returns new Locale("en", "US"), whose toString() gives "en_US";
     * HAWAIIAN_UNITED_STATES shares the US country code.
     */
    public static final LazyValue ENGLISH_UNITED_STATES = new LazyValue(
            EnglishUnitedStates.INSTANCE);

    public static final LazyValue ESTONIAN_ESTONIA = new LazyValue(
            EstonianEstonia.INSTANCE);

    /**
     * Filipino, Hawaiian and Luo use three-letter language codes ("fil", "haw", "luo"), which
     * Locale accepts alongside the two-letter codes used elsewhere.
     */
    public static final LazyValue FILIPINO_PHILIPPINES = new LazyValue(
            FilipinoPhilippines.INSTANCE);

    public static final LazyValue FINNISH_FINLAND = new LazyValue(
            FinnishFinland.INSTANCE);

    public static final LazyValue FRENCH_FRANCE = new LazyValue(
            FrenchFrance.INSTANCE);

    public static final LazyValue GEORGIAN_GEORGIA = new LazyValue(
            GeorgianGeorgia.INSTANCE);

    public static final LazyValue GERMAN_GERMANY = new LazyValue(
            GermanGermany.INSTANCE);

    public static final LazyValue GREEK_GREECE = new LazyValue(
            GreekGreece.INSTANCE);

    public static final LazyValue HAWAIIAN_UNITED_STATES = new LazyValue(
            HawaiianUnitedStates.INSTANCE);

    /**
     * The lambda passes "he", and the right-to-left set lists both "he" and "iw", so a
     * language-code check matches whichever form Locale reports for Hebrew.
     */
    public static final LazyValue HEBREW_ISRAEL = new LazyValue(
            HebrewIsrael.INSTANCE);

    public static final LazyValue HINDI_INDIA = new LazyValue(
            HindiIndia.INSTANCE);

    public static final LazyValue HUNGARIAN_HUNGARY = new LazyValue(
            HungarianHungary.INSTANCE);

    public static final LazyValue ICELANDIC_ICELAND = new LazyValue(
            IcelandicIceland.INSTANCE);

    public static final LazyValue INDONESIAN_INDONESIA = new LazyValue(
            IndonesianIndonesia.INSTANCE);

    public static final LazyValue IRISH_IRELAND = new LazyValue(
            IrishIreland.INSTANCE);

    public static final LazyValue ITALIAN_ITALY = new LazyValue(
            ItalianItaly.INSTANCE);

    public static final LazyValue JAPANESE_JAPAN = new LazyValue(
            JapaneseJapan.INSTANCE);

    public static final LazyValue KOREAN_SOUTH_KOREA = new LazyValue(
            KoreanSouthKorea.INSTANCE);

    public static final LazyValue LATVIAN_LATVIA = new LazyValue(
            LatvianLatvia.INSTANCE);

    public static final LazyValue LITHUANIAN_LITHUANIA = new LazyValue(
            LithuanianLithuania.INSTANCE);

    public static final LazyValue LUO_KENYA = new LazyValue(
            LuoKenya.INSTANCE);

    public static final LazyValue MACEDONIAN_MACEDONIA = new LazyValue(
            MacedonianMacedonia.INSTANCE);

    public static final LazyValue MALAGASY_MADAGASCAR = new LazyValue(
            MalagasyMadagascar.INSTANCE);

    public static final LazyValue MALAY_MALAYSIA = new LazyValue(
            MalayMalaysia.INSTANCE);

    public static final LazyValue NEPALI_NEPAL = new LazyValue(
            NepaliNepal.INSTANCE);

    /**
     * Bokmål ("nb") and Nynorsk ("nn") share country code NO, giving two distinct locales for one
     * country.
     */
    public static final LazyValue NORWEGIAN_BOKMAL_NORWAY = new LazyValue(
            NorwegianBokmalNorway.INSTANCE);

    public static final LazyValue NORWEGIAN_NYNORSK_NORWAY = new LazyValue(
            NorwegianNynorskNorway.INSTANCE);

    public static final LazyValue PERSIAN_IRAN = new LazyValue(
            PersianIran.INSTANCE);

    public static final LazyValue POLISH_POLAND = new LazyValue(
            PolishPoland.INSTANCE);

    public static final LazyValue PORTUGUESE_PORTUGAL = new LazyValue(
            PortuguesePortugal.INSTANCE);

    public static final LazyValue ROMANIAN_ROMANIA = new LazyValue(
            RomanianRomania.INSTANCE);

    public static final LazyValue RUSSIAN_RUSSIA = new LazyValue(
            RussianRussia.INSTANCE);

    public static final LazyValue SLOVAK_SLOVAKIA = new LazyValue(
            SlovakSlovakia.INSTANCE);

    public static final LazyValue SLOVENIAN_SLOVENIA = new LazyValue(
            SlovenianSlovenia.INSTANCE);

    public static final LazyValue SPANISH_SPAIN = new LazyValue(
            SpanishSpain.INSTANCE);

    public static final LazyValue SWEDISH_SWEDEN = new LazyValue(
            SwedishSweden.INSTANCE);

    public static final LazyValue THAI_THAILAND = new LazyValue(
            ThaiThailand.INSTANCE);

    public static final LazyValue TURKISH_TURKEY = new LazyValue(
            TurkishTurkey.INSTANCE);

    public static final LazyValue UKRAINIAN_UKRAINE = new LazyValue(
            UkrainianUkraine.INSTANCE);

    /**
     * Urdu pairs "ur" with country IN, the same country as HINDI_INDIA; "ur" is also in the
     * right-to-left set.
     */
    public static final LazyValue URDU_INDIA = new LazyValue(
            UrduIndia.INSTANCE);

    public static final LazyValue VIETNAMESE_VIETNAM = new LazyValue(
            VietnameseVietnam.INSTANCE);

    public static final LazyValue ZULU_SOUTH_AFRICA = new LazyValue(
            ZuluSouthAfrica.INSTANCE);

    /**
     * Unlike the fields above, this one wraps a lambda that returns a HashSet of twelve language
     * codes rather than a Locale. The set holds legacy codes such as "iw" and "ji" next to "he"
     * and "yi". Membership tests should use a bare language code such as "he", not a full form
     * like "he_IL", which the set never contains.
     */
    public static final LazyValue RTL_LANGUAGE_CODES = new LazyValue(
            RtlLanguageCodes.INSTANCE);

}
