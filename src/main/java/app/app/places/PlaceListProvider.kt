/*
 * Builds and returns a fixed, in-memory catalog of exactly 100 FamousModel entries. Each entry is
 * made from a name string, an https address string and two Double values. getFamousPlaces makes a
 * new ArrayList on every call, stores it in the public arrayList field, fills it in a fixed order
 * and returns what the field holds. The field is null until the first call and afterwards refers
 * to the list most recently built. A caller that changes the returned list therefore changes the
 * field's list too. This class reads no file or network, and it does no sorting, filtering or
 * de-duplication.
 */
package app.places

import model.FamousModel

/**
 * The class has an empty primary constructor and no init block, so constructing it does no work.
 * Each instance keeps its own arrayList field, and the list is built only when getFamousPlaces
 * runs.
 */
class PlaceListProvider() {

    /**
     * Public and nullable: it stays null from construction until the first getFamousPlaces call,
     * then holds the list that call built. Each later call replaces it with a new list, so a list
     * returned earlier is no longer the one in this field, though the caller still has it with all
     * its entries. Because the field is a var, outside code can also assign to it, and the adds
     * below and the final return read whatever it holds at that moment.
     */
    var arrayList: ArrayList<FamousModel>? = null

    /**
     * Takes no input and passes the same arguments on every call. The result holds 100 entries in
     * the order they are added, index 0 for the first add and index 99 for the last. The returned
     * object is the same one left in arrayList, not a copy, so adding, removing or reordering
     * through the result is seen through the field until the next call replaces it.
     */
    fun getFamousPlaces(): ArrayList<FamousModel> {
        // A fresh, empty ArrayList with default capacity; it grows as the adds go in, so no size
        // has to be given up front. Because it is new on each call, lists handed out by earlier
        // calls are not touched by this one.
        val list = ArrayList<FamousModel>()
        // From here the local list and the field name the same object, so the first add through
        // list and the later adds through arrayList all land in one list.
        arrayList = list
        // The first entry goes in through the non-null local, so it needs no safe call, and it
        // ends up at index 0. Each FamousModel here is given, in order, a name string, an https
        // address string and two Double values.
        list.add(
            FamousModel(
                "Mecca in Saudi Arabia",
                "https://c4.wallpaperflare.com/wallpaper/729/683/623/makkah-muslim-islam-love-wallpaper-preview.jpg",
                21.4226624,
                39.8260808
            )
        )
        // This and every later add uses a safe call: if arrayList were null when it runs, the add
        // would be skipped without an error, and the Boolean? it returns is dropped. Within this
        // method the field was set just above, so each add appends to the list made at the start;
        // this entry lands at index 1.
        arrayList?.add(
            FamousModel(
                "The Eiffel Tower in Paris, France",
                "https://www.planetware.com/photos-large/F/eiffel-tower.jpg",
                48.8584,
                2.2945
            )
        )
        // The name holds a typographic apostrophe rather than the ASCII one, and the string is
        // stored exactly as written. An equality or contains check typed with a plain apostrophe
        // would therefore not match it.
        arrayList?.add(
            FamousModel(
                "St. Basil’s Cathedral in Moscow, Russia",
                "https://c4.wallpaperflare.com/wallpaper/602/122/487/city-moscow-the-kremlin-st-basil-s-cathedral-wallpaper-preview.jpg",
                55.7525,
                37.6231
            )
        )
        // Address strings are stored verbatim, including any query part and percent escapes. This
        // method neither parses nor checks them, and it does not fetch them itself.
        arrayList?.add(
            FamousModel(
                "Blue Domed Church in Santorini, Greece",
                "https://i2.wp.com/designlike.com/wp-content/uploads/2011/12/travelnotes.example_.Blue-domed-Church-in-Santorini.jpg?w=1000",
                36.4612,
                25.3758
            )
        )
        // This entry and the next are separate list items even though their values differ only
        // from the third decimal place on, for example 29.9753 against 29.9792. Each Double is
        // kept at the precision written, and no rounding is applied here.
        arrayList?.add(
            FamousModel(
                "The Great Sphinx at Giza, Egypt",
                "https://www.wallpaperflare.com/static/565/863/782/great-sphinx-giza-blue-wallpaper.jpg",
                29.9753,
                31.1376
            )
        )
        arrayList?.add(
            FamousModel(
                "The Pyramids of Giza in Egypt",
                "https://i0.wp.com/designlike.com/wp-content/uploads/2011/12/Giza-Pyramids1-600x450.jpg?resize=600%2C450",
                29.9792,
                31.1342
            )
        )
        arrayList?.add(
            FamousModel(
                "The Little Mermaid in Copenhagen, Denmark",
                "https://i0.wp.com/designlike.com/wp-content/uploads/2011/12/The-Little-Mermaid-Copenhagen-600x450.jpg?resize=600%2C450",
                55.6929,
                12.5993
            )
        )
        arrayList?.add(
            FamousModel(
                "Neptune and the Palace of Versailles in France",
                "https://i2.wp.com/designlike.com/wp-content/uploads/2011/12/4181911056_13e418dde7_b-600x450.jpg?resize=600%2C450",
                48.8048955,
                2.120001
            )
        )
        arrayList?.add(
            FamousModel(
                "Windmills at Kinderdijk, Holland",
                "https://i1.wp.com/designlike.com/wp-content/uploads/2011/12/Windmills-Kinderdijk-Netherlands-600x450.jpg?resize=600%2C450",
                51.8884,
                4.6369
            )
        )
        // The minus sign is part of the literal, so the fourth argument is -0.1239555. No absolute
        // value is taken and no range is checked here, so values on either side of zero are
        // accepted alike.
        arrayList?.add(
            FamousModel(
                "Big Ben in London",
                "https://c4.wallpaperflare.com/wallpaper/15/867/732/london-england-thames-river-body-of-water-wallpaper-preview.jpg",
                51.5010283,
                -0.1239555
            )
        )
        arrayList?.add(
            FamousModel(
                "The Burj al Arab Hotel in Dubai",
                "https://c4.wallpaperflare.com/wallpaper/976/783/691/burj-al-arab-dubai-uae-wallpaper-preview.jpg",
                25.141303,
                55.1853429
            )
        )
        arrayList?.add(
            FamousModel(
                "Tower of Pisa, Italy",
                "https://c4.wallpaperflare.com/wallpaper/464/967/749/italy-travel-leaning-tower-of-pisa-tourism-wallpaper-preview.jpg",
                43.723,
                10.3966
            )
        )
        // The name starts with a space, and nothing in this method trims, so the stored text
        // begins with that space at string index 0. Anything that sorts, compares or shows names
        // sees it, and the same holds for the other names below that begin with one or two spaces.
        arrayList?.add(
            FamousModel(
                " Lascaux in France",
                "https://c4.wallpaperflare.com/wallpaper/425/815/586/animals-in-the-caves-of-lascaux-wallpaper-preview.jpg",
                45.0533034,
                1.1670127
            )
        )
        arrayList?.add(
            FamousModel(
                " Loch Ness in Scotland",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/1244460822uVyF1gv.jpg?w=900&ssl=1",
                57.1458384,
                -4.6745646
            )
        )
        arrayList?.add(
            FamousModel(
                " Mont St. Michel in France",
                "https://i0.wp.com/designlike.com/wp-content/uploads/2011/12/4796481469_4d1017a03e_b-600x398.jpg?resize=600%2C398",
                48.636063,
                -1.511457
            )
        )
        arrayList?.add(
            FamousModel(
                "Bran Castle in Transylvania, Romania",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/Bran_Castle_by_brightlens3.jpg?w=800&ssl=1",
                45.5149022,
                25.3671637
            )
        )
        arrayList?.add(
            FamousModel(
                " Agia Sophia in Istanbul, Turkey",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/800px-HagiaSophiaISTANBUL.jpg?w=800&ssl=1",
                41.0086,
                28.9802
            )
        )
        arrayList?.add(
            FamousModel(
                " Brandenburg Gate in Berlin, Germany",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/Brandenburg-Gate-at-Dusk-Berlin-Germany-800x600.jpg?resize=800%2C600&ssl=1",
                52.5162746,
                13.3777041
            )
        )
        arrayList?.add(
            FamousModel(
                " Acropolis of Athens, Greece",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/Acropolis_by_ravelight.jpg?w=800&ssl=1",
                37.9717943,
                23.727052
            )
        )
        arrayList?.add(
            FamousModel(
                " Sagrada Familia in Barcelona, Spain",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/Sagradafamilia00002482731.jpg?w=1183&ssl=1",
                41.4036,
                2.1744
            )
        )
        // Two leading spaces here, so the first letter of the name sits at string index 2; the
        // list stores the name untouched.
        arrayList?.add(
            FamousModel(
                "  Uluru in the Northern Territory, Australia",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/image-05-uluru.jpg?w=1145&ssl=1",
                -25.3524106,
                131.0269179
            )
        )
        arrayList?.add(
            FamousModel(
                " Neuschwanstein in Bavaria",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/neuschwanstein_by_hilltrekker-d39fjm1.jpg?w=1024&ssl=1",
                47.557574,
                10.7498004
            )
        )
        arrayList?.add(
            FamousModel(
                " Mount Fuji in Japan",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/mount-fuji.jpg?w=1024&ssl=1",
                35.3606,
                138.7274
            )
        )
        arrayList?.add(
            FamousModel(
                "Stonehenge in the English county of Wiltshire",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/stonehenge.jpg?w=700&ssl=1",
                51.1789342,
                -1.826083
            )
        )
        arrayList?.add(
            FamousModel(
                " Mount Eden crater in New Zealand",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/travelnotes.example_.Mount-Eden-crater-in-New-Zealand1.jpg?w=800&ssl=1",
                -36.8774043,
                174.764446
            )
        )
        // Both Double values are negative here, -27.1150688 and -109.3954607. They are passed as
        // written, and this method checks no range or magnitude.
        arrayList?.add(
            FamousModel(
                "Easter Island in the Polynesian Triangle, Pacific Ocean",
                "https://c4.wallpaperflare.com/wallpaper/972/4/885/easter-island-chile-moai-statue-wallpaper-preview.jpg",
                -27.1150688,
                -109.3954607
            )
        )
        arrayList?.add(
            FamousModel(
                " Capitol Hill in Washington DC",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/Capitol_HDR_by_pixelroamer2.jpg?w=1095&ssl=1",
                38.8906669,
                -77.00885
            )
        )
        arrayList?.add(
            FamousModel(
                " Al Aqsa Mosque in Jerusalem",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/al-aqsa-2.jpg?w=1280&ssl=1",
                31.7761,
                35.2358
            )
        )
        // Names have no length limit here: this one is far longer than most, with parentheses and
        // spaces inside them, and it is stored in full with no truncation in this method.
        arrayList?.add(
            FamousModel(
                " Niagara Falls at the border of Ontario ( Canada ) and New York ( USA )",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/niagara-falls.jpg?w=1200&ssl=1",
                43.0825532,
                -79.0734677
            )
        )
        // Counting from index 0, this is the thirtieth add and lands at index 29, so the entry
        // after the note below lands at index 30.
        arrayList?.add(
            FamousModel(
                "  Angkor Wat at Cambodia",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/cambodia_angkor-wat_majesty.jpg?w=715&ssl=1",
                13.4125,
                103.867
            )
        )
        // Entries do not have to be unique by coordinates: this entry is not compared with the
        // one before it, and nothing here rejects or merges repeated pairs.
        arrayList?.add(
            FamousModel(
                "  Manneken Pis in Brussels",
                "https://c1.wallpaperflare.com/preview/78/772/950/manneken-pis-brussels-belgium-belgium-attractions.jpg",
                50.8450,
                4.3500
            )
        )
        arrayList?.add(
            FamousModel(
                "Mount Everest on the border of Tibet and Nepal",
                "https://c4.wallpaperflare.com/wallpaper/493/672/978/nature-landscape-mountains-clouds-wallpaper-preview.jpg",
                27.8448612,
                86.7487711
            )
        )
        // This name has a typographic apostrophe and two spaces in a row right after it, both
        // stored unchanged. A search for the same words with one space or a plain apostrophe would
        // not find an exact match.
        arrayList?.add(
            FamousModel(
                " St. Peter’s  Cathedral at Vatican City",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/84897-050-2607CE90.jpg?w=1600&ssl=1",
                41.9022,
                12.4539
            )
        )
        arrayList?.add(
            FamousModel(
                "Mount Rushmore in South Dakota",
                "https://c1.wallpaperflare.com/preview/555/131/758/mount-rushmore-monument-america-president.jpg",
                43.8771758,
                -103.4562589
            )
        )
        arrayList?.add(
            FamousModel(
                "Victoria Falls between Zambia and Zimbabwe",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/Victoria_Falls_Zambia_and_Zimbabwe.jpg?w=1200&ssl=1",
                -17.9266002,
                25.8623686
            )
        )
        arrayList?.add(
            FamousModel(
                " The Grand Canyon in Arizona",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/grand_canyon_V_by_vistahound25.jpg?w=800&ssl=1",
                36.0993719,
                -112.111187
            )
        )
        arrayList?.add(
            FamousModel(
                "Nevado Mismi in Peru",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/2405068981_2e054d8036_z.jpg?w=640&ssl=1",
                -15.5179,
                -71.6936
            )
        )
        arrayList?.add(
            FamousModel(
                "The Great Buddha of Kamakura in Japan",
                "https://c1.wallpaperflare.com/preview/239/301/87/buddha-monument-temple-wall.jpg",
                35.3167,
                139.5362
            )
        )
        arrayList?.add(
            FamousModel(
                "Petra in Jordan",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/Petra_I_by_Sam_P.jpg?w=800&ssl=1",
                30.3285,
                35.4444
            )
        )
        arrayList?.add(
            FamousModel(
                "Trevi Fountain in Rome, Italy",
                "https://c4.wallpaperflare.com/wallpaper/816/772/62/building-rome-italy-fountain-italy-hd-wallpaper-preview.jpg",
                41.9009,
                12.4833
            )
        )
        arrayList?.add(
            FamousModel(
                "Auschwitz in Poland",
                "https://c4.wallpaperflare.com/wallpaper/97/880/48/welcome-to-hell-wallpaper-preview.jpg",
                50.0344,
                19.2098
            )
        )
        arrayList?.add(
            FamousModel(
                "Cape of Good Hope in South Africa",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/Cape_of_Good_Hope_II_by_pixelroamer1.jpg?w=1095&ssl=1",
                -34.3568182,
                18.4741398
            )
        )
        arrayList?.add(
            FamousModel(
                "North Cape in Norway",
                "https://c1.wallpaperflare.com/preview/555/205/310/sunset-people-silhouettes-north-cape.jpg",
                71.1652,
                25.791
            )
        )
        arrayList?.add(
            FamousModel(
                " Chichen Itza in Mexico",
                "https://c1.wallpaperflare.com/preview/15/360/903/pyramid-travel-architecture-ancient.jpg",
                20.6828519,
                -88.5687196
            )
        )
        arrayList?.add(
            FamousModel(
                "Inukshuk in Canada",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/5338751011_469b52b561_b.jpg?w=1024&ssl=1",
                49.2843238,
                -123.1438098
            )
        )
        arrayList?.add(
            FamousModel(
                "Table Mountain in Cape Town,  South Africa",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/Coastline-View-of-Table-Mountain-South-Africa.jpg?w=720&ssl=1",
                -33.9668156,
                18.4255983
            )
        )
        arrayList?.add(
            FamousModel(
                "Golden Gate Bridge in San Francisco, California",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/Golden-Gate-Bridge-san-francisco-1020074_800_600.jpg?w=800&ssl=1",
                37.8199294,
                -122.4782547
            )
        )
        arrayList?.add(
            FamousModel(
                " Sydney Opera House in Australia",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/Scarlet-Night-Sydney-Opera-House-Sydney-Australia.jpg?w=1280&ssl=1",
                -33.856785,
                151.2152973
            )
        )
        arrayList?.add(
            FamousModel(
                "Parc Guell in Barcelona, Spain",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/ParcGuell000003094925.jpg?w=1169&ssl=1",
                41.4145,
                2.1527
            )
        )
        arrayList?.add(
            FamousModel(
                "Kilimanjaro in Tanzania",
                "https://c4.wallpaperflare.com/wallpaper/881/896/899/5bd3866bb0a65-wallpaper-preview.jpg",
                -3.0674082,
                37.356233
            )
        )
        arrayList?.add(
            FamousModel(
                " Forbidden City in Beijing",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/beijing-forbidden-city6.jpg?w=802&ssl=1",
                39.9169,
                116.3907
            )
        )
        arrayList?.add(
            FamousModel(
                "Iguazu Falls on the border of Brazil and Argentina",
                "https://c4.wallpaperflare.com/wallpaper/849/691/663/river-waterfall-brazil-iguazu-falls-wallpaper-preview.jpg",
                -25.6911388,
                -54.441054
            )
        )
        arrayList?.add(
            FamousModel(
                "The Colosseum in Rome, Italy",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/DOT_Italy_Rome_Colosseum_1.jpg?w=1024&ssl=1",
                41.8902,
                12.4922
            )
        )
        arrayList?.add(
            FamousModel(
                "Twyfelfontein in Namibia",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/11007881-twyfelfontein-in-namibia-africa.jpg?w=1200&ssl=1",
                -20.5454637,
                14.4617653
            )
        )
        arrayList?.add(
            FamousModel(
                "Tower Bridge in London",
                "https://c4.wallpaperflare.com/wallpaper/246/582/347/evening-europe-tower-bridge-london-wallpaper-preview.jpg",
                51.5055,
                -0.0754
            )
        )
        // Its values lie close to the earlier Istanbul entry, 41.0054 against 41.0086 and 28.9768
        // against 28.9802. The two stay distinct items, since nothing here compares entries with
        // one another.
        arrayList?.add(
            FamousModel(
                "The Blue Mosque in Istanbul",
                "https://c4.wallpaperflare.com/wallpaper/792/567/711/sultan-ahmed-mosque-turkey-istanbul-sunrise-wallpaper-preview.jpg",
                41.0054,
                28.9768
            )
        )
        // Names need not be unique in wording: the word Sphinx also appears in an earlier entry's
        // name. The list has no key, so a contains check on that word matches both entries.
        arrayList?.add(
            FamousModel(
                "The Sphinx in Bucegi, Romania",
                "https://c1.wallpaperflare.com/preview/473/92/847/sphinx-bucegi-mountain-monument.jpg",
                45.4083,
                25.4703
            )
        )
        arrayList?.add(
            FamousModel(
                "Millau Bridge in France",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/398591267_d012e7fa2a_o.jpg?w=718&ssl=1",
                44.0775,
                3.0228
            )
        )
        arrayList?.add(
            FamousModel(
                "Luxor Temple in Egypt",
                "https://c4.wallpaperflare.com/wallpaper/831/725/101/luxor-temple-egypt-ancient-egypt-ancient-wallpaper-preview.jpg",
                25.6995,
                32.6391
            )
        )
        arrayList?.add(
            FamousModel(
                " Dom in Berlin",
                "https://c4.wallpaperflare.com/wallpaper/735/560/1/white-boat-with-blue-body-of-water-wallpaper-preview.jpg",
                52.5191,
                13.4011
            )
        )
        arrayList?.add(
            FamousModel(
                "Faisal Mosque in Islamabad, Pakistan",
                "https://c4.wallpaperflare.com/wallpaper/800/153/96/architecture-buildings-faisal-islam-wallpaper-preview.jpg",
                33.7295,
                73.0372
            )
        )
        // A trailing zero in a Double literal changes nothing: 55.7520 is the same value as
        // 55.752. These values also lie close to the St. Basil's entry, 55.7520 against 55.7525,
        // yet the two remain separate items.
        arrayList?.add(
            FamousModel(
                "Kremlin in Moscow",
                "https://i0.wp.com/designlike.com/wp-content/uploads/2011/12/kremlin-pedestrian-entrance.jpg?resize=600%2C450",
                55.7520,
                37.6175
            )
        )
        arrayList?.add(
            FamousModel(
                "The Empire State Building in New York",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/empire_state_building1.jpg?resize=592%2C1024&ssl=1",
                40.7484297,
                -73.9858849
            )
        )
        arrayList?.add(
            FamousModel(
                "Hermitage in Saint Petersburg",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/656017.jpg?w=2000",
                59.9398,
                30.3146
            )
        )
        arrayList?.add(
            FamousModel(
                "The Great Chinese Wall in China",
                "https://i0.wp.com/designlike.com/wp-content/uploads/2011/12/great-wall-of-china-600x450.jpg?resize=600%2C450",
                40.3595043,
                116.0135914
            )
        )
        arrayList?.add(
            FamousModel(
                "Newgrange in Ireland",
                "https://c1.wallpaperflare.com/preview/718/219/654/ireland-newgrange-burial-mound-clouds.jpg",
                53.6944962,
                -6.475069
            )
        )
        arrayList?.add(
            FamousModel(
                "Waterloo in Belgium",
                "https://c1.wallpaperflare.com/preview/929/673/107/waterloo-belgium-napoleon-memorial.jpg",
                50.7148,
                4.3991
            )
        )
        arrayList?.add(
            FamousModel(
                "Carnac in France",
                "https://c4.wallpaperflare.com/wallpaper/119/647/623/common-buckeye-butterfly-on-pink-flower-wallpaper-preview.jpg",
                47.5925782,
                -3.0825425
            )
        )
        arrayList?.add(
            FamousModel(
                "Tilicho Lake in Nepal",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/tilicho-lake.jpg?w=640&ssl=1",
                28.6833,
                83.8567
            )
        )
        arrayList?.add(
            FamousModel(
                " Temple of Besakih in Bali, Indonesia",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/Indonesia_Bali_BesakihTemple-1.jpg?w=960&ssl=1",
                -8.3742399,
                115.4519403
            )
        )
        arrayList?.add(
            FamousModel(
                " Pompeii in Italy",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/20255-050-049EC739.jpg?w=1600&ssl=1",
                40.7462,
                14.4989
            )
        )
        arrayList?.add(
            FamousModel(
                "The Wailing Wall in Jerusalem",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/wailing-wall.jpg?w=672&ssl=1",
                31.7767,
                35.2345
            )
        )
        arrayList?.add(
            FamousModel(
                "Konark Sun Temple in India",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/konark_sun-temple.jpg?w=1024&ssl=1",
                19.8921,
                86.0912
            )
        )
        // The third argument is close to zero but negative, -0.0022524. The sign is kept, so this
        // Double differs from 0.0022524 and from 0.0, and code testing for a sign or for zero sees
        // a negative, nonzero value.
        arrayList?.add(
            FamousModel(
                " Middle of the Earth in Ecuador",
                "https://i0.wp.com/designlike.com/wp-content/uploads/2011/12/032009_ecuador_1.jpg?resize=600%2C800",
                -0.0022524,
                -78.4558897
            )
        )
        arrayList?.add(
            FamousModel(
                "Al Masjid an Nabawi in Medina",
                "https://c0.wallpaperflare.com/preview/567/617/215/cami-minaret-islam-architecture.jpg",
                24.4672,
                39.6112
            )
        )
        arrayList?.add(
            FamousModel(
                " Jin Mao and SWFC in Shanghai",
                "https://c1.wallpaperflare.com/preview/153/154/516/light-building-skyscraper-tower.jpg",
                31.2353,
                121.5057
            )
        )
        arrayList?.add(
            FamousModel(
                "  Sacré Coeur in Paris, France",
                "https://c4.wallpaperflare.com/wallpaper/198/760/56/paris-sacre-coeur-france-wallpaper-preview.jpg",
                48.8867,
                2.3431
            )
        )
        arrayList?.add(
            FamousModel(
                "American Cemetery in Normandy",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/1289525759DKh3VtY.jpg?w=852&ssl=1",
                49.3592027,
                -0.8556369
            )
        )
        arrayList?.add(
            FamousModel(
                "The Statue of Liberty in New York, USA",
                "https://cdn.britannica.com/22/195522-050-6C15247F/Statue-of-Liberty-Upper-New-York-Bay.jpg",
                40.6892,
                -74.0445
            )
        )
        arrayList?.add(
            FamousModel(
                "Potala Palace in Llasa, Tibet",
                "https://i2.wp.com/designlike.com/wp-content/uploads/2011/12/potala_palace_lhasa_tibet_china_photo_gov_4.jpg?resize=600%2C577",
                29.6555,
                91.1186
            )
        )
        arrayList?.add(
            FamousModel(
                "Skellig Michael near the coast of Ireland",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/Ireland-travel-Irish-Skellig-Michael-Tolvane.jpg?w=961&ssl=1",
                51.7708374,
                -10.5402979
            )
        )
        arrayList?.add(
            FamousModel(
                "Angel Falls in Venezuela",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/13_15Angel_Falls_in_Canaima_National_Park_in_Venezuela.jpg?w=768&ssl=1",
                5.9705624,
                -62.5288861
            )
        )
        arrayList?.add(
            FamousModel(
                "The Louvre in Paris, France",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/louvre-1.jpg?w=964&ssl=1",
                48.8606,
                2.3376
            )
        )
        arrayList?.add(
            FamousModel(
                "Atomium in Brussels",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/Atomium-Brussels-4.jpg?w=1024&ssl=1",
                50.8949,
                4.3416
            )
        )
        // The name argument sits on the same line as the constructor call here and in the Taj
        // Mahal entry below. This is layout only and changes neither argument order nor meaning.
        arrayList?.add(
            FamousModel("Machu Picchu in Peru",
                "https://i1.wp.com/designlike.com/wp-content/uploads/2011/12/g32535-600x450.png?resize=600%2C450",
                -13.164422,
                -72.5450851
            )
        )
        arrayList?.add(
            FamousModel(
                "White Cliffs of Dover in Great Britain",
                "https://i1.wp.com/designlike.com/wp-content/uploads/2011/12/white-cliffs-of-dover.jpg?resize=600%2C400",
                51.1345,
                1.3573
            )
        )
        arrayList?.add(
            FamousModel(
                " Minaret of Jam in Afghanistan",
                "https://i1.wp.com/designlike.com/wp-content/uploads/2011/12/lane_fig1.jpg?resize=480%2C594",
                34.3964,
                64.5159
            )
        )
        // Another name with two spaces in a row, between the first word pair and the next; it is
        // stored as written, so exact matches must include both spaces.
        arrayList?.add(
            FamousModel(
                "Golden Temple  of Amritsar in India",
                "https://i1.wp.com/designlike.com/wp-content/uploads/2011/12/C_Documents_and_Settings_user_Desktop_4.jpg?resize=550%2C688",
                31.6200,
                74.8765
            )
        )
        arrayList?.add(
            FamousModel("The Taj Mahal in Agra, India",
                "https://c0.wallpaperflare.com/preview/11/991/775/taj-mahal-india.jpg",
                27.1750492,
                78.0430403
            )
        )
        arrayList?.add(
            FamousModel(
                "The Palace of Parliament in Bucharest, Romania",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/Palace_of_Parliament_0.jpg?w=1024&ssl=1",
                44.4275,
                26.0874
            )
        )
        arrayList?.add(
            FamousModel(
                "Rock of Gibraltar",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/rock-of-gibraltar1.jpg?w=768&ssl=1",
                36.1438531,
                -5.3419519
            )
        )
        arrayList?.add(
            FamousModel(
                " Lotus Temple in New Delhi, India",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/lotus-temple.jpg?w=784&ssl=1",
                28.5535,
                77.2588
            )
        )
        arrayList?.add(
            FamousModel(
                "Half Dome at Yosemite Valley in California",
                "https://c4.wallpaperflare.com/wallpaper/538/119/814/sky-yosemite-national-park-california-yosemite-valley-wallpaper-preview.jpg",
                37.7458894,
                -119.5332161
            )
        )
        arrayList?.add(
            FamousModel(
                "CN Tower in Canada",
                "https://c4.wallpaperflare.com/wallpaper/432/11/584/canada-toronto-cn-tower-best-wallpaper-preview.jpg",
                43.6425657,
                -79.3870557
            )
        )
        arrayList?.add(
            FamousModel(
                "Hollywood Sign in Los Angeles",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/hollywood-sign-address.jpg?w=611&ssl=1",
                34.1344445,
                -118.3216667
            )
        )
        arrayList?.add(
            FamousModel(
                "Ephesus in Turkey",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/Ephesus_by_Cedar_641.jpg?w=800&ssl=1",
                37.9489,
                27.3677
            )
        )
        arrayList?.add(
            FamousModel(
                "Twelve Apostles in Australia",
                "https://i2.wp.com/www.designlike.com/wp-content/uploads/2011/12/Twelve-apostles-in-Australia.jpg?w=730&ssl=1",
                -38.6645906,
                143.1029826
            )
        )
        arrayList?.add(
            FamousModel(
                "Piazza San Marco in Venice, Italy",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/DSC02850.jpg?w=640&ssl=1",
                45.4342,
                12.3385
            )
        )
        // Both values are negative, and at -78.5254 the third argument is lower than that of any
        // other entry in the list. It is still passed as written with no range check.
        arrayList?.add(
            FamousModel(
                "Vinson Massif in Antarctic",
                "https://i1.wp.com/www.designlike.com/wp-content/uploads/2011/12/tf_vinson25.jpg?w=650&ssl=1",
                -78.5254,
                -85.6171
            )
        )
        // Last add, so this entry sits at index 99 and the list size is 100 when the method
        // reaches the return. Another entry added after it would take index 100 and shift nothing
        // before it.
        arrayList?.add(
            FamousModel(
                "Christ the Redeemer in Rio de Janeiro",
                "https://i0.wp.com/www.designlike.com/wp-content/uploads/2011/12/Cristo_Redentor_-_Rio.jpg?w=829&ssl=1",
                -22.9522312,
                -43.2104499
            )
        )

        // Returns the field, not the local, through a cast from the nullable type to the non-null
        // type. Since the field was set to the new list and only appended to, the cast succeeds
        // and the caller receives that same object, unless other code reassigned the field
        // meanwhile. Had the field been null at this point, the cast would throw instead of
        // returning null.
        return arrayList as ArrayList<FamousModel>
    }
}
