/*
 * Builds the app's fixed content in memory from literals: a sectioned list of nearby-place
 * categories with an ad row after each group, a set of world wonders, landmark lists for a number
 * of countries, and a list of airports. Every method is static, and each call builds a new list
 * from scratch. There are no fields, no caching, no I/O and no required call order between
 * methods. Coordinates are passed either as a LatLng or as two doubles, latitude first. Sizes,
 * dates and counts are kept as free text, with any units written inside the strings. The only
 * lookup, getWorldWonderByID, rebuilds the wonders list and scans it by id.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.DataGenerator;

import com.google.android.gms.maps.model.LatLng;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListCountriesExData;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListExModelAirPort;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ModelOne;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.MultiTypeEntities;
import com.fenberia.livestreetview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields and holds no state, so the static builders can be called from anywhere and in
 * any order. Results never depend on earlier calls, because each builder starts again from its
 * literals.
 */
public class DataServer {


    // NEARBY PLACES DATA
    // Item types: SECTIONHEADER = category header, CONTENT = place item,
    // NATIVEADVIEW = native ad row
    public static List<MultiTypeEntities> generateMultiData() {
        // Builds a flat list in display order. Each group is a header, then its items, then a
        // native ad row. Items hold no reference to their header, so group membership comes only
        // from position: moving a line moves that entry into another group.
        List<MultiTypeEntities> mList = new ArrayList<>();
        // Header rows use the overload that takes a title and a drawable resource id. Content rows
        // use a title and a keyword string. Ad rows pass only the type. The overload is chosen
        // from the argument types. This header is index 0, so the Food & Drink items sit at
        // indices 1 to 3 and the group's ad row at index 4.
        mList.add(new MultiTypeEntities(MultiTypeEntities.SECTIONHEADER, "Food & Drink", R.drawable.food_category));
        // Content rows carry two strings, a label and a separate keyword, and the two need not
        // match. Here the label is spelled differently from the keyword. Code that needs the
        // keyword must read the third argument and not derive it from the label.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Restaurents", "restaurant"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Bakery", "bakery"));
        // This is the last Food & Drink item. Adding an item here shifts every later index by one,
        // starting with the Services header, which is now at index 5.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Food", "food"));
        // Type-only form for the native ad row. Every group ends with one, including the last, so
        // the returned list always ends on an ad row.
        mList.add(new MultiTypeEntities(MultiTypeEntities.NATIVEADVIEW));


        // Services is the largest group: header, 13 items and ad row make 15 entries. The method
        // returns 32 in all (5 + 15 + 7 + 5).
        mList.add(new MultiTypeEntities(MultiTypeEntities.SECTIONHEADER, "Services", R.drawable.services_category));
        // The Services items start at index 6, after the five Food & Drink rows and the Services
        // header at index 5. They run through index 18.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Airports", "airports"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "ATM", "atm"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Clinics", "clinics"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Hospital", "hospital"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Parking", "parking"));
        // The label and keyword differ in wording here: the label Rent a Car carries the keyword
        // car rental. Renaming the label leaves the keyword as written.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Rent a Car", "car rental"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Police Station", "police station"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "University", "university"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Courts", "courts"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Lawyer", "lawyer"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Fire Brigade", "fire brigade"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Post Office", "post office"));
        // The label Mechanic carries the keyword car repair. This is the last Services item, at
        // index 18, so the ad row on the next line is index 19.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Mechanic", "car repair"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.NATIVEADVIEW));


        // The Shopping header lands at index 20. Its five items take indices 21 to 25, and its ad
        // row takes index 26.
        mList.add(new MultiTypeEntities(MultiTypeEntities.SECTIONHEADER, "Shopping", R.drawable.shopping_category));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Electronics", "electronics"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Malls", "malls"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Book Store", "book store"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Saloon", "saloon"));
        // The keyword furniture store is longer than the label Furniture. This is another row
        // where the two strings are different text.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Furniture", "furniture store"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.NATIVEADVIEW));


        // The Things to Do header is at index 27, its items at 28 to 30, and the closing ad row at
        // 31. Index 31 is the last one in the 32-entry list.
        mList.add(new MultiTypeEntities(MultiTypeEntities.SECTIONHEADER, "Things to Do", R.drawable.things_category));
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Gym", "gym"));
        // Both strings here are lowercase, while the other labels are capitalised. This method
        // passes labels through with no case change.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "museum", "museum"));
        // Strings pass through unchanged: the label keeps its trailing space and the keyword keeps
        // its capitals. Any comparison against these values must match them exactly as typed.
        mList.add(new MultiTypeEntities(MultiTypeEntities.CONTENT, "Amusement ", "Amusement Park"));
        mList.add(new MultiTypeEntities(MultiTypeEntities.NATIVEADVIEW));


        // A new ArrayList is returned on every call, so a caller may add, remove or reorder rows
        // without affecting later calls. Doing so changes which group a row falls under, because
        // groups exist only by position.
        return mList;
    }


    // World Wonders DATA STARTS
    public static List<ModelOne> generateWorldWonders() {

        // Seven ModelOne entries are built with ids 1 to 7 in list order, so each id equals its
        // position plus one. getWorldWonderByID matches on these ids, not on position, so
        // reordering lines keeps lookups working.
        List<ModelOne> wonderList = new ArrayList<>();

        // The arguments run: id, name, address text, a measurement text, a LatLng with latitude
        // then longitude, and a date text. Only the id and LatLng are typed values. The
        // measurement and date are free text whose units and formats differ per entry.
        wonderList.add(new ModelOne(1, "Great Pyramid at Giza", "Al Haram, Nazlet El-Semman, Al Haram, Giza Governorate, Egypt", "139 m", new LatLng(29.9792, 31.1342), "2580\u20132560 BC"));
        // The measurement text need not be a single figure. This entry packs several measurements
        // into one sentence, so nothing in this class treats it as a number.
        wonderList.add(new ModelOne(2, "Great Wall of China", "Huairou, China", "Average Height 6-7 meter, Tallest Part 14 meter and length is 21,196 Km", new LatLng(40.4315612, 116.5701228), "220\u2013206 BC"));
        // Western longitudes are negative. Here -74.04 places the point west of the prime
        // meridian, and the positive latitude 40.69 places it north of the equator.
        wonderList.add(new ModelOne(3, "Statue of Liberty", "Liberty Island Manhattan, New York City,New York, U.S.", "Height: (to torch): 151 feet 1 inch (46 meters) From ground: 305 feet 1 inch (93 meters)", new LatLng(40.6883333, -74.0441667), "October 28, 1886"));
        wonderList.add(new ModelOne(4, "Taj Mahal, India ", "Dharmapuri, Forest Colony, Tajganj, Agra, Uttar Pradesh 282001, India", "73 m", new LatLng(27.1749486, 78.043174), "1632\u201353"));
        wonderList.add(new ModelOne(5, "Pisa", "Piazza del Duomo, 56126 Pisa PI, Italy", "57 m", new LatLng(43.7231234, 10.3962286), "August 14 1173"));
        // Southern latitudes are negative. Both values in this entry are below zero: -13.16 is
        // south and -72.54 is west.
        wonderList.add(new ModelOne(6, "Machu Picchu, Peru", "Peru", "2,430 m", new LatLng(-13.163162, -72.5448863), "Founded 1450"));
        // This is the last entry, id 7. An eighth wonder needs its own unused id, because the
        // lookup below lets a later match overwrite an earlier one.
        wonderList.add(new ModelOne(7, "Christ the Redeemer", "Parque Nacional da Tijuca - Alto da Boa Vista, Rio de Janeiro - RJ, Brazil", "38 m", new LatLng(-22.9520873, -43.2104134), "April 4, 1922"));


        // Each call returns a fresh list. The lookup below calls this method every time it runs.
        return wonderList;
    }
    //     World Wonders DATA END


    // America

    public static List<ListCountriesExData> generateAmericaData() {
        // Each ListCountriesExData takes, in order: a name, a drawable resource id, a description,
        // an address text, an area text, then latitude and longitude as doubles. This method
        // returns eight entries, the most of any country builder, and all of them use the same
        // drawable.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        // The area text carries its own unit suffix, and entries across the lists mix Km and m
        // forms. Area strings are therefore not on one scale, and this class never parses them.
        listOfCountries.add(new ListCountriesExData("Grand Canyon", R.drawable.livestreetview_live_camera_drawer_icon, "Grand Canyon National Park, in Arizona, is home to much of the immense Grand Canyon, with its layered bands of red rock revealing millions of years of geological history", " Arizona, USA", "4,926 Km\u00b2", 36.1118d, -112.0888d));
        listOfCountries.add(new ListCountriesExData("Niagara Falls", R.drawable.livestreetview_live_camera_drawer_icon, "Niagara Falls is the collective name for three waterfalls that straddle the international border between the Canadian province of Ontario and the US state of New York", "Niagara Falls, NY 14303, United States", "51 m\u00b2", 43.0828333d, -79.0747545d));
        // The address argument accepts any free text. Here it holds a run of several county names
        // rather than a single address line.
        listOfCountries.add(new ListCountriesExData("Yellowstone National Park", R.drawable.livestreetview_live_camera_drawer_icon, "Yellowstone National Park is a nearly 3,500-sq.-mile wilderness recreation area atop a volcanic hot spot. Mostly in Wyoming, the park spreads into parts of Montana and Idaho too. Yellowstone features dramatic canyons, alpine rivers, lush forests, hot springs and gushing geysers, including its most famous", "United States Park County, Wyoming Teton County, WyomingGallatin County, Montan Park County, Montan Fremont County, Idaho", "8,991 Km\u00b2", 44.427963d, -110.588455d));
        listOfCountries.add(new ListCountriesExData("Walt Disney Resort", R.drawable.livestreetview_live_camera_drawer_icon, "The Walt Disney World Resort, also called Walt Disney World and Disney World, is an entertainment complex in Bay Lake and Lake Buena Vista, Florida, in the United States, near the cities Orlando and Kissimmee", "Walt Disney World Resort, Orlando, FL 32830, USA", "101 Km\u00b2", 28.385233d, -81.563874d));
        listOfCountries.add(new ListCountriesExData("Golden Gate Bridge", R.drawable.livestreetview_live_camera_drawer_icon, "The Golden Gate Bridge is a suspension bridge spanning the Golden Gate, the one-mile-wide strait connecting San Francisco Bay and the Pacific Ocean", "Golden Gate Bridge, San Francisco, CA, USA", "2,737 m\u00b2", 37.8220484d, -122.4776703d));
        // At -157.84, this is the most westerly longitude in the list. All eight entries here have
        // a positive latitude and a negative longitude.
        listOfCountries.add(new ListCountriesExData("Waikiki", R.drawable.livestreetview_live_camera_drawer_icon, "High-rise hotels line the shore in Waikiki, a vibrant neighborhood known for its popular surf beach. Designer fashion stores line Kalakaua Avenue and nearby streets, and the area buzzes after dark with waterside cocktail bars, fine dining and Kuhio Beach hula shows. Honolulu Zoo is home to Komodo dragons and wandering peacocks, while parrotfish and urchins inhabit Waikiki Aquarium\u2019s reef exhibit", "Honolulu, Hawaii, USA", "8.806 Km\u00b2", 21.2823922d, -157.8374099d));
        listOfCountries.add(new ListCountriesExData("San Antonio River Walk", R.drawable.livestreetview_live_camera_drawer_icon, "The San Antonio River Walk is a city park and network of walkways along the banks of the San Antonio River, one story beneath the streets of San Antonio, Texas, United States", "849 E Commerce St, San Antonio, TX 78205, USA", "8.806 Km\u00b2", 29.4243445d, -98.4851699d));
        listOfCountries.add(new ListCountriesExData("Glacier National Park", R.drawable.livestreetview_live_camera_drawer_icon, "Glacier National Park is a 1,583-sq.-mi. wilderness area in Montana's Rocky Mountains, with glacier-carved peaks and valleys running to the Canadian border. It's crossed by the mountainous Going-to-the-Sun Road. Among more than 700 miles of hiking trails, it has a route to photogenic Hidden Lake. Other activities include backpacking, cycling and camping. Diverse wildlife ranges from mountain goats to grizzly bears", "Montana, USA", "8.806 Km\u00b2", 48.7600026d, -113.7295266d));
        return listOfCountries;
    }

    // UK

    public static List<ListCountriesExData> generateUKData() {
        // Seven entries. They lie just west of the prime meridian, so every longitude is a small
        // negative number, from -0.12 for the two London rows to -3.19 for the northernmost row.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        // Leading spaces inside text arguments, as in this address, are kept as written. Nothing
        // in this class trims them.
        listOfCountries.add(new ListCountriesExData("Stonehenge", R.drawable.livestreetview_live_camera_drawer_icon, "Stonehenge is a prehistoric monument in Wiltshire, England, two miles west of Amesbury. It consists of a ring of standing stones, with each standing stone around 13 feet high, seven feet wide and weighing around 25 tons", " Amesbury, Salisbury SP4 7DE, UK", "26 Km\u00b2", 51.1786423d, -1.8262766d));
        listOfCountries.add(new ListCountriesExData("Ironbridge Gorge", R.drawable.livestreetview_live_camera_drawer_icon, "Ironbridge is a town on the River Severn, at the heart of the Ironbridge Gorge, in Shropshire, England. It lies in the civil parish of The Gorge, in the borough of Telford and Wrekin. Ironbridge developed beside, and takes its name from, The Iron Bridge, a 30-metre cast iron bridge that opened in 1781", "Ironbridge, United Kingdom", "5.479 Km\u00b2", 52.627475d, -2.4850819d));
        listOfCountries.add(new ListCountriesExData("Hadrian's Wall", R.drawable.livestreetview_live_camera_drawer_icon, "Hadrian's Wall, also called the Roman Wall, Picts' Wall, or Vallum Hadriani in Latin, was a defensive fortification in the Roman province of Britannia, begun in AD 122 in the reign of the emperor Hadrian.", "Brampton CA8 7DD, UK", "117.5 Km\u00b2", 54.9896105d, -2.6036139d));
        listOfCountries.add(new ListCountriesExData("London Eye", R.drawable.livestreetview_live_camera_drawer_icon, "The London Eye is a cantilevered observation wheel on the South Bank of the River Thames in London. It is Europe's tallest cantilevered observation wheel, is the most popular paid tourist attraction in the United Kingdom with over 3.75 million visitors annually, and has made many appearances in popular culture", "Lambeth, London SE1 7PB, UK", "135 m\u00b2", 51.503324d, -0.119543d));
        listOfCountries.add(new ListCountriesExData("Blackpool Tower", R.drawable.livestreetview_live_camera_drawer_icon, "Blackpool Tower is a tourist attraction in Blackpool, Lancashire, England, which was opened to the public on 14 May 1894. Inspired by the Eiffel Tower in Paris, it is 518 feet tall and is the 120th tallest freestanding tower in the world", "Promenade, Blackpool FY1 4BJ, UK", " 158 m\u00b2", 53.8158432d, -3.0553499d));
        listOfCountries.add(new ListCountriesExData("Scott Monument", R.drawable.livestreetview_live_camera_drawer_icon, "The Scott Monument is a Victorian Gothic monument to Scottish author Sir Walter Scott. It is the second largest monument to a writer in the world after the Jos\u00e9 Mart\u00ed monument in Havana", "E. Princes St Gardens, Edinburgh EH2 2EJ, UK", "61.11 m\u00b2", 55.9523474d, -3.1931755d));
        listOfCountries.add(new ListCountriesExData("Big Ben", R.drawable.livestreetview_live_camera_drawer_icon, "Big Ben is the nickname for the Great Bell of the clock at the north end of the Palace of Westminster in London and is usually extended to refer to both the clock and the clock tower", "Westminster, London SW1A 0AA, UK", "96 m\u00b2", 51.500729d, -0.124625d));
        return listOfCountries;
    }

    // australia

    public static List<ListCountriesExData> generateAustraliaData() {
        // Six entries, all south of the equator and east of the meridian. Every row has a negative
        // latitude and a positive longitude, for example -25.45 and 153.06 in the first.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        listOfCountries.add(new ListCountriesExData("Lake McKenzie", R.drawable.livestreetview_live_camera_drawer_icon, "Lake McKenzie is a perched lake on Fraser Island in Queensland, Australia. The lake is located in the Great Sandy National Park. The lake is located 6.2 km southeast of Kingfisher Resort. It is 1,200 metres long and up to 930 metres wide. It is approximately 150 hectares in area", "Fraser Island", "1.5 Km\u00b2", -25.4484484d, 153.0572585d));
        listOfCountries.add(new ListCountriesExData("Adelaide Hills Road", R.drawable.livestreetview_live_camera_drawer_icon, "Adelaide Hills Council is a local government area in the Adelaide Hills of South Australia. It is in the hills east of Adelaide, the capital of South Australia, and extends from the South Para Reservoir in the north to the Mount Bold Reservoir in the south", "68 Mount Barker Rd, Hahndorf SA 5245, Australia", "795.1 Km\u00b2", -34.9309505d, 138.7459209d));
        listOfCountries.add(new ListCountriesExData("Great Ocean Road", R.drawable.livestreetview_live_camera_drawer_icon, "The Great Ocean Road is an Australian National Heritage listed 243-kilometre (151 mi) stretch of road along the south-eastern coast of Australia between the Victorian cities of Torquay and Allansford", "Suite 4.09/2 Queen St, Melbourne VIC 3000, Australia", "392 Km\u00b2", -38.7638109d, 143.474592d));
        listOfCountries.add(new ListCountriesExData("Daintree Rainforest", R.drawable.livestreetview_live_camera_drawer_icon, "The Daintree Rainforest is a region located on the north east coast of Queensland, Australia, north of Mossman and Cairns. At around 1,200 square kilometres, the Daintree is a part of the largest continuous area of tropical rainforest on the Australian continent", "2333 Cape Tribulation Rd, Cape Tribulation QLD 4873, Australia", "1,200 Km\u00b2", -16.1700308d, 145.4184612d));
        listOfCountries.add(new ListCountriesExData("Cape Tribulation", R.drawable.livestreetview_live_camera_drawer_icon, "Cape Tribulation is a remote headland and ecotourism destination in northeast Queensland, Australia. A coastal area within Daintree National Park, it offers a combination of rainforest and beaches. Boat tours are available to the Great Barrier Reef, lying to the east. Walking routes include boardwalks and a ridge trail on Mount Sorrow. Bird-watching and jungle zip-lining are popular activities", "QueenLand", "131.5 Km\u00b2", -16.0871317d, 145.4637611d));
        // The address argument holds a distance description rather than a street address. The
        // field accepts any text, so callers cannot assume it is a postal address.
        listOfCountries.add(new ListCountriesExData("The Blue Mountains", R.drawable.livestreetview_live_camera_drawer_icon, "The Blue Mountains is a rugged region west of Sydney in Australia\u2019s New South Wales. Known for dramatic scenery, it encompasses steep cliffs, eucalyptus forests, waterfalls and villages dotted with guesthouses, galleries and gardens. Katoomba, a major town in the area, borders Blue Mountains National Park and its bushwalking trails. Echo Point affords views of the storied Three Sisters sandstone rock formation", "50 km (31 mi) NW of Sydney CBD", "11,400 Km\u00b2", -33.409983d, 150.3037323d));
        return listOfCountries;
    }

    // Germany

    public static List<ListCountriesExData> generateGermanyData() {
        // Six entries. Several text arguments contain non-ASCII characters written as Unicode
        // escapes. Java translates those escapes into the characters themselves before compiling,
        // so the stored strings hold the real characters.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        listOfCountries.add(new ListCountriesExData("Cologne", R.drawable.livestreetview_live_camera_drawer_icon, "Cologne, a 2,000-year-old city spanning the Rhine River in western Germany, is the region\u2019s cultural hub. A landmark of High Gothic architecture set amid reconstructed old town, the twin-spired Cologne Cathedral is also known for its gilded medieval reliquary and sweeping river views. The adjacent Museum Ludwig showcases 20th-century art, including many masterpieces by Picasso, and the Romano-Germanic Museum houses Roman antiquities", "Germany, State: North Rhine-Westphalia", "405.2 Km\u00b2", 50.941024d, 6.9686623d));
        listOfCountries.add(new ListCountriesExData("Neuschwanstein", R.drawable.livestreetview_live_camera_drawer_icon, "Neuschwanstein Castle is a 19th-century Romanesque Revival palace on a rugged hill above the village of Hohenschwangau near F\u00fcssen in southwest Bavaria, Germany. The palace was commissioned by Ludwig II of Bavaria as a retreat and in honour of Richard Wagner", "Neuschwansteinstra\u00dfe 20, 87645 Schwangau, Germany", " 65 m\u00b2", 47.557418d, 10.749869d));
        listOfCountries.add(new ListCountriesExData("Dresden", R.drawable.livestreetview_live_camera_drawer_icon, "Dresden, capital of the eastern German state of Saxony, is distinguished by the celebrated art museums and classic architecture of its reconstructed old town. Completed in 1743 and rebuilt after WWII, the baroque church Frauenkirche is famed for its grand dome. The Versailles-inspired Zwinger palace houses museums including Gem\u00e4ldegalerie Alte Meister, exhibiting masterpieces of art like Raphael\u2019s Sistine Madonna.", "Dresden, Saxony, Germany", "328.8 Km\u00b2", 51.0533697d, 13.7434011d));
        listOfCountries.add(new ListCountriesExData("Ramburg Ruin", R.drawable.livestreetview_live_camera_drawer_icon, "Ramberg lies in the Palatine Forest Nature Park around 7 km (as the crow flies) north-northeast of Annweiler am Trifels. The Dernbach stream, a tributary of the Eisbach, flows through the village from north to south direction and the village itself is surrounded by forested hills. A few hundred metres north of the built-up area is the valley of Holpertal", "Germany State: Rhineland-Palatinate, District: S\u00fcdliche Weinstra\u00dfe", "7.75 Km\u00b2", 49.2663857d, 8.0061642d));
        // The name itself contains an escape. Any search or equality check against this name must
        // use the translated character, not the backslash sequence seen in the source.
        listOfCountries.add(new ListCountriesExData("K\u00f6nigssee", R.drawable.livestreetview_live_camera_drawer_icon, "The K\u00f6nigssee is a natural lake in the extreme southeast Berchtesgadener Land district of the German state of Bavaria, near the Austrian border. Most of the lake is within the Berchtesgaden National Park", "Sch\u00f6nau am K\u00f6nigssee, Bavaria, Germany", "7.7 Km\u00b2", 47.55369d, 12.97643d));
        listOfCountries.add(new ListCountriesExData("Sanssouci Park and Palace", R.drawable.livestreetview_live_camera_drawer_icon, "Sanssouci Park is a large park surrounding Sanssouci Palace in Potsdam, Germany. Following the terracing of the vineyard and the completion of the palace, the surroundings were included in the structure. A baroque flower garden with lawns, flower beds, hedges and trees was created", "Zur Historischen M\u00fchle 1, 14469 Potsdam, Germany", "7.7 Km\u00b2", 52.4044055d, 13.0384428d));
        return listOfCountries;
    }

    // France

    public static List<ListCountriesExData> generateFranceData() {
        // Six entries, built with the same argument order and the same shared drawable as the
        // other country builders.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        // Descriptions may be long paragraphs. This method stores them unchanged, with no length
        // limit, trimming or truncation.
        listOfCountries.add(new ListCountriesExData("Eiffel Tower Monument", R.drawable.livestreetview_live_camera_drawer_icon, "The Eiffel Tower  is a wrought-iron lattice tower on the Champ de Mars in Paris, France. It is named after the engineer Gustave Eiffel, whose company designed and built the tower. Constructed from 1887\u20131889 as the entrance to the 1889 World's Fair, it was initially criticized by some of France's leading artists and intellectuals for its design, but it has become a global cultural icon of France and one of the most recognisable structures in the world.[3] The Eiffel Tower is the most-visited paid monument in the world; 6.91 million people ascended it in 2015.", "Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France", "324 m\u00b2", 48.8579874d, 2.2943412d));
        listOfCountries.add(new ListCountriesExData("Chamonix-Mont-Blanc", R.drawable.livestreetview_live_camera_drawer_icon, "Chamonix-Mont-Blanc (usually shortened to Chamonix) is a resort area near the junction of France, Switzerland and Italy. At the base of Mont Blanc, the highest summit in the Alps, it's renowned for its skiing. Year-round, cable cars take visitors up to several nearby peaks with panoramic views, including Aiguille du Midi above town, and Pointe Helbronner, across vast glacier fields on the Italian border.", "France ,Auvergne-Rh\u00f4ne-Alpes, Haute-Savoie,Arrondissement Bonneville,Canton Le Mont-Blanc", "324 m\u00b2", 45.9237d, 6.8694d));
        // This row and the Biarritz row carry negative longitudes, -3.13 and -1.57, while the
        // other four French rows are positive. The sign alone places a point west or east of the
        // meridian.
        listOfCountries.add(new ListCountriesExData("Brittany", R.drawable.livestreetview_live_camera_drawer_icon, "Brittany, France\u2019s northwesternmost region, is a hilly peninsula extending out toward the Atlantic Ocean. Its lengthy, rugged coastline is dotted with beach resorts such as chic Dinard and walled Saint-Malo, built on rock in the English Channel. The Pink Granite Coast is famed for its unusual, blush-hued sand and rocks. Brittany is known for its abundant prehistoric menhirs (a type of megalith)", "Northeastern coast of France. Rugged seaside scenery, quaint fishing villages, and weathered sea ports characterize this region", "27,208 Km\u00b2", 47.9307406d, -3.1253322d));
        listOfCountries.add(new ListCountriesExData("Biarritz", R.drawable.livestreetview_live_camera_drawer_icon, "Biarritz, an elegant seaside town on southwestern France\u2019s Basque coast, has been a popular resort since European royalty began visiting in the 1800s. It\u2019s also a major surfing destination, with long sandy beaches and surf schools. A symbol of Biarritz, the Rocher de la Vierge is a rocky outcrop topped with a statue of the Virgin Mary. Reached via footbridge, it offers sweeping views of the Bay of Biscay.", "France Region Nouvelle-Aquitaine Department Pyr\u00e9n\u00e9es-Atlantiques Arrondissement Bayonne Canton Biarritz", "11.66 Km\u00b2", 43.4840502d, -1.570199d));
        listOfCountries.add(new ListCountriesExData("Rocamadour", R.drawable.livestreetview_live_camera_drawer_icon, "Rocamadour is a small clifftop village in south-central France. It is known for the Cit\u00e9 R\u00e9ligieuse complex of religious buildings, accessed via the Grand Escalier staircase. It includes the Chapelle Notre-Dame, with its Black Madonna statue, and the Romanesque-Gothic Basilica of St-Sauveur. La For\u00eat des Singes, a park where macaques roam free, is to the northeast. The Rocher des Aigles bird park lies to the west.", "France Occitanie Lot Gourdon Gramat", "49.42 Km\u00b2", 44.7997208d, 1.6166667d));
        listOfCountries.add(new ListCountriesExData("Palace of Versailles", R.drawable.livestreetview_live_camera_drawer_icon, "The Palace of Versailles was the principal royal residence of France from 1682, under Louis XIV, until the start of the French Revolution in 1789, under Louis XVI. It is located in the department of Yvelines, in the region of \u00cele-de-France, about 20 kilometres southwest of the centre of Paris", "Place d'Armes, 78000 Versailles, France", "8.2 Km\u00b2", 48.8055542d, 2.117493d));
        return listOfCountries;

    }

    // China

    public static List<ListCountriesExData> generateChinaData() {
        // Six entries. Some names join a place and a subtitle with an escaped punctuation
        // character, so the name string is longer than the place name alone.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        listOfCountries.add(new ListCountriesExData("Hangzhou \u2014 Next Best Place to Heaven", R.drawable.livestreetview_live_camera_drawer_icon, "Hangzhou, the capital of China\u2019s Zhejiang province, is the southern terminus of the ancient Grand Canal waterway, which originates in Beijing. Its West Lake, celebrated by poets and artists since the 9th century, encompasses islands (reachable by boat), temples, pavilions, gardens and arched bridges. On its south bank is 5-story Leifeng Pagoda, a modern reconstruction of a structure built in 975 A.D", "Hangzhou City jurisdiction in Zhejiang", "16,596 Km\u00b2", 30.275505d, 120.1573044d));
        listOfCountries.add(new ListCountriesExData("Zhangye's Danxia Landscape \u2014 Rainbow Mountains", R.drawable.livestreetview_live_camera_drawer_icon, "The Zhangye National Geopark is located in Sunan and Linze counties within the prefecture-level city of Zhangye, in Gansu, China. It covers an area of 322 square kilometres. The site became a quasi-national geopark on April 23, 2012", "Linze County and Sunan County", "322 Km\u00b2", 38.9640539d, 100.031505d));
        listOfCountries.add(new ListCountriesExData("The Yuanyang Terraced Fields", R.drawable.livestreetview_live_camera_drawer_icon, "It covers an area of 2,200 km2 (850 sq mi) and has a population of approximately 365,000 (2002), of which 88% belong to ethnic minorities and 95% is associated with agriculture.", "Location of the seat in Yunnan", "2,292 Km\u00b2", 23.219932d, 102.835223d));
        listOfCountries.add(new ListCountriesExData("The Yellow Mountains \u2014 Sunrises and Seas of Cloud", R.drawable.livestreetview_live_camera_drawer_icon, "The area is well known for its scenery, sunsets, peculiarly-shaped granite peaks, Huangshan pine trees, hot springs, winter snow, and views of the clouds from above. Huangshan is a frequent subject of traditional Chinese paintings and literature, as well as modern photography", "Huangshan City, Anhui", "161 Km\u00b2", 30.137803d, 118.165201d));
        listOfCountries.add(new ListCountriesExData("Zhangjiajie \u2014 Precipitous Pillars", R.drawable.livestreetview_live_camera_drawer_icon, "It is unique national forest park located in Zhangjiajie City in Hunan Province in the People's Republic of China. Wulingyuan was officially recognized as a UNESCO World Heritage Site.", "Zhangjiajie, Hunan, China", "48.17 Km\u00b2", 29.117096d, 110.479195d));
        // The area text here starts with a space. Text arguments are kept exactly as given,
        // including leading whitespace.
        listOfCountries.add(new ListCountriesExData("Huangguoshu Waterfall", R.drawable.livestreetview_live_camera_drawer_icon, "Huangguoshu Waterfall, is one of the largest waterfalls in China and East Asia located on the Baishui River in Anshun, Guizhou province. It is 77.8 m high and 101 m wide. The main waterfall is 67 m high and 83.3 m wide", "Zhenning, Anshun, Guizhou, China", " 78 m\u00b2", 25.988779d, 105.6696598d));
        return listOfCountries;
    }

    // Japan

    public static List<ListCountriesExData> generateJapanData() {
        // Six entries, all with a positive latitude and longitude, for example 35.66 and 139.75
        // for the fourth row.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        listOfCountries.add(new ListCountriesExData("Arashiyama", R.drawable.livestreetview_live_camera_drawer_icon, "Arashiyama is a district on the western outskirts of Kyoto, Japan. It also refers to the mountain across the \u014ci River, which forms a backdrop to the district. Arashiyama is a nationally designated Historic Site and Place of Scenic Beauty.", "Uky\u014d-ku, Kyoto, Kyoto Prefecture, Japan", "16 Km\u00b2", 35.0150073d, 135.6690379d));
        listOfCountries.add(new ListCountriesExData("Kiyomizu-dera", R.drawable.livestreetview_live_camera_drawer_icon, "Kiyomizu-dera, officially Otowa-san Kiyomizu-dera, is an independent Buddhist temple in eastern Kyoto. The temple is part of the Historic Monuments of Ancient Kyoto UNESCO World Heritage site", "294 Kiyomizu 1-chome, Higashiyama Ward, Kyoto, Kyoto Prefecture 605-0862, Japan", "9.2 Km\u00b2", 34.994856d, 135.785046d));
        // The area argument can start with a word before the figure, as here. Its first token is
        // therefore not always a number.
        listOfCountries.add(new ListCountriesExData("Jigokudani Monkey Park", R.drawable.livestreetview_live_camera_drawer_icon, "Jigokudani Monkey Park is located in Yamanouchi, Nagano Prefecture, Japan. It is part of the Joshinetsu Kogen National Park, and is located in the valley of the Yokoyu-River, in the northern part of the prefecture", "Japan, \u3012381-0401 Nagano Prefecture, Shimotakai District, Yamanouchi, Hirao, 6845", "Area 2 Km\u00b2", 36.7330826d, 138.4627077d));
        listOfCountries.add(new ListCountriesExData("Tokyo Tower", R.drawable.livestreetview_live_camera_drawer_icon, "Tokyo Tower is a communications and observation tower in the Shiba-koen district of Minato, Tokyo, Japan. At 332.9 metres, it is the second-tallest structure in Japan. The structure is an Eiffel Tower-inspired lattice tower that is painted white and international orange to comply with air safety regulations", "4 Chome-2-8 Shibakoen, Minato, Tokyo 105-0011, Japan", " 333 m\u00b2", 35.6582117d, 139.745095d));
        listOfCountries.add(new ListCountriesExData("Mount Fuji", R.drawable.livestreetview_live_camera_drawer_icon, "Japan\u2019s Mt. Fuji is an active volcano about 100 kilometers southwest of Tokyo. Commonly called \u201cFuji-san,\u201d it\u2019s the country\u2019s tallest peak, at 3,776 meters. A pilgrimage site for centuries, it\u2019s considered one of Japan\u2019s 3 sacred mountains, and summit hikes remain a popular activity. Its iconic profile is the subject of numerous works of art, notably Edo Period prints by Hokusai and Hiroshige", "Ch\u016bbu region, Honshu, Japan", "3,776 m\u00b2", 35.3641895d, 138.728402d));
        listOfCountries.add(new ListCountriesExData("Kinkaku-ji", R.drawable.livestreetview_live_camera_drawer_icon, "Kinkaku-ji, officially named Rokuon-ji, is a Zen Buddhist temple in Kyoto, Japan. It is one of the most popular buildings in Japan, attracting a large number of visitors annually", "1 Kinkakujicho, Kita, Kyoto, Kyoto Prefecture 603-8361, Japan", "132,000 m\u00b2", 35.03937d, 135.729243d));
        return listOfCountries;
    }

    // Pakistan

    public static List<ListCountriesExData> generatePakistanData() {
        // Seven entries. The local list has a different variable name from the other builders, but
        // the element type, argument order and shared drawable are the same.
        List<ListCountriesExData> listOfLocations = new ArrayList<>();
        listOfLocations.add(new ListCountriesExData("Naltar Valley", R.drawable.livestreetview_live_camera_drawer_icon, "Naltar is a valley near Gilgit, Hunza and Nomal, Gilgit Baltistan in the Gilgit\u2013Baltistan province of Pakistan. Naltar is 40 km (25 mi) from Gilgit and can be reached by jeeps. Naltar is a forested region known for its dramatic mountain scenery", "Pakistan, Gilgit, Baltistan", " 4,678 m\u00b2", 36.1653799d, 74.1786006d));
        listOfLocations.add(new ListCountriesExData("Neelum Valley", R.drawable.livestreetview_live_camera_drawer_icon, "The Neelam Valley, is the northernmost region and district of Azad Kashmir in Pakistan. The district has a population of 191,251 according to the 2017 Census. The district was badly affected by the 2005 Kashmir earthquake", "Pakistan, Azad Kashmir", "3,621 Km\u00b2", 34.6091982d, 73.9287518d));
        listOfLocations.add(new ListCountriesExData("Gojal Valley", R.drawable.livestreetview_live_camera_drawer_icon, "Gojal is a valley situated in the far north of Pakistan. It borders Pakistan and China at Khunjerab Pass and Shimshal valley and Afghanistan at Chipurson valley. It is the largest tehsil of the Gilgit-Baltistan region of Pakistan.", "Gilgit Baltistan", "27 Km\u00b2", 36.8755052d, 75.1621698d));
        listOfLocations.add(new ListCountriesExData("Sajikot Waterfall", R.drawable.livestreetview_live_camera_drawer_icon, "Sajikot Waterfall is a waterfall located in Havelian Tehsil, Abbottabad District, in Pakistan's Khyber Pakhtunkhwa Province.It is a popular tourist destination in Abbottabad District. It is 28 kilometres (17 mi) from Havelian and 47 kilometres (29 mi) from Abbottabad District. A newly constructed narrow road from Havelian to Sajikot allows visitors to take their cars right at the top of the waterfall", "Waterfall Lake, Sajikot", " 61 m\u00b2", 34.0009079d, 73.2782407d));
        listOfLocations.add(new ListCountriesExData("Ranikot Fort", R.drawable.livestreetview_live_camera_drawer_icon, "Ranikot Fort is a historical Talpur fort near Sann, Jamshoro District, Sindh, Pakistan. Ranikot Fort is also known as The Great Wall of Sindh and is believed to be the world's largest fort. with a circumference of approximately 32 kilometres. The fort's ramparts have been compared to the Great Wall of China", "Ranikot fort Wall, Jamshoro, Sindh", "31 Km\u00b2", 25.8975327d, 67.9012632d));
        listOfLocations.add(new ListCountriesExData("Gorakh, Hill", R.drawable.livestreetview_live_camera_drawer_icon, "Gorakh, is a Hill Station of Sindh, Pakistan. It is situated at an elevation of 5,689 ft in the Kirthar Mountains, 94 kilometres northwest of Dadu city", "Pakistan, Sindh, Gorakh", " 1,734 m\u00b2", 26.8634179d, 67.1501277d));
        // This is the last entry here. Latitudes in this list range from about 25.90 to 36.88 and
        // longitudes from about 67.15 to 75.16.
        listOfLocations.add(new ListCountriesExData("Mohenjo daro", R.drawable.livestreetview_live_camera_drawer_icon, "Mohenjo-daro is an archaeological site in the province of Sindh, Pakistan. Built around 2500 BCE, it was one of the largest settlements of the ancient Indus Valley civilization, and one of the world's", " Mohenjo-daro, Larkana, Sindh", "2.50 Km\u00b2", 27.3242933d, 68.135689d));
        return listOfLocations;
    }


    // Russian

    public static List<ListCountriesExData> generateRussainData() {
        // Four entries, the fewest of any country builder. Callers cannot assume a fixed count per
        // country: counts run from four here to eight in the American list.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        listOfCountries.add(new ListCountriesExData("Kizhi Island", R.drawable.livestreetview_live_camera_drawer_icon, "Kizhi is an island near the geometrical center of the Lake Onega in the Republic of Karelia, Russia. It is elongated from north to south and is about 6 km long, 1 km wide and is about 68 km away from the capital of Karelia, Petrozavodsk. Settlements and churches on the island were known from at least the 15th century.", "Russia Karelia", "5 Km\u00b2", 62.0726254d, 35.2272984d));
        listOfCountries.add(new ListCountriesExData("Hermitage Museum", R.drawable.livestreetview_live_camera_drawer_icon, "The State Hermitage Museum is a museum of art and culture in Saint Petersburg, Russia. The second-largest art museum in the world, it was founded in 1764 when Empress Catherine the Great acquired an impressive collection of paintings from the Berlin merchant Johann Ernst Gotzkowsky", "Palace Square, 2, Sankt-Peterburg, Russia, 190000", "0.233345 Km\u00b2", 59.9399117d, 30.3145833d));
        listOfCountries.add(new ListCountriesExData("Altay", R.drawable.livestreetview_live_camera_drawer_icon, "The Altai Mountains are a mountain range in Central and East Asia, where Russia, China, Mongolia, and Kazakhstan come together, and are where the rivers Irtysh and Ob have their headwaters", "Russia, Altai", "4,506 m\u00b2", 47.209067d, 89.863818d));
        listOfCountries.add(new ListCountriesExData("The Kremlin", R.drawable.livestreetview_live_camera_drawer_icon, "The Moscow Kremlin, or simply the Kremlin, is a fortified complex at the heart of Moscow, overlooking the Moskva River to the south, Saint Basil's Cathedral and Red Square to the east, and the Alexander Garden to the west", "Moscow, Russia, 103073", " 0.28 Km\u00b2", 55.7520407d, 37.6175536d));
        return listOfCountries;
    }

    // UAE

    public static List<ListCountriesExData> generateUAEdata() {
        // Seven entries. Coordinates need not be distinct across rows: the last two rows pass the
        // identical pair 25.1973884, 55.2788812.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        listOfCountries.add(new ListCountriesExData("Burj Khalifa", R.drawable.livestreetview_live_camera_drawer_icon, "The Burj Khalifa, known as the Burj Dubai prior to its inauguration in 2010, is a skyscraper in Dubai, United Arab Emirates. With a total height of 829.8 m and a roof height of 828 m, the Burj Khalifa has been the tallest structure and building in the world since its topping out in late 2008.", "1 Sheikh Mohammed bin Rashid Blvd - Dubai - United Arab Emirates", " 828 m\u00b2", 25.1941263d, 55.2762015d));
        listOfCountries.add(new ListCountriesExData("Sheikh Zayed Mosque", R.drawable.livestreetview_live_camera_drawer_icon, "Sheikh Zayed Grand Mosque is located in Abu Dhabi, the capital city of the United Arab Emirates. The largest mosque in the country, it is the key place of worship for daily prayers, Friday gathering and Eid prayers. During Eid it may be visited by more than 41,000 people", "Sheikh Rashid Bin Saeed St - Abu Dhabi - United Arab Emirates", "115 m\u00b2", 24.4123179d, 54.4755343d));
        listOfCountries.add(new ListCountriesExData("Wild Wadi Waterpark", R.drawable.livestreetview_live_camera_drawer_icon, "The Wild Wadi Water Park is an outdoor water park in Dubai, United Arab Emirates. Situated in the area of Jumeirah, next to the Burj Al Arab and the Jumeirah Beach Hotel, the water park is operated by Jumeirah International, a Dubai-based hotelier", "Jumeirah Street, Next to Burj Al Arab\u060c Jumeirah 2 - Dubai - United Arab Emirates", "56 m\u00b2", 25.1402466d, 55.1894686d));
        listOfCountries.add(new ListCountriesExData("Dubai Dolphinarium", R.drawable.livestreetview_live_camera_drawer_icon, "Dubai Dolphinarium is the first fully air-conditioned indoor dolphinarium in the Middle East, providing habitat to dolphins and seals, allowing the public to watch and interact with them through live shows and photo sessions. It is located in the creek side park at Bur Dubai near the Children's City", "Riyadh Street, Inside the Creek Park Gate 1 - Dubai - United Arab Emirates", "5,000 m\u00b2", 25.2345867d, 55.3267403d));
        // The area text is free-form, and even within this list the unit suffix switches between
        // Km and m forms from row to row.
        listOfCountries.add(new ListCountriesExData("Ferrari World", R.drawable.livestreetview_live_camera_drawer_icon, "Ferrari World Abu Dhabi is a mostly indoors amusement park on Yas Island in Abu Dhabi, United Arab Emirates. It is the first Ferrari-branded theme park and has the record for the largest space frame structure ever built. Formula Rossa, the world's fastest roller coaster, is also located here", "Abu Dhabi - United Arab Emirates", "86,000 Km\u00b2", 24.485363d, 54.6041614d));
        listOfCountries.add(new ListCountriesExData("Dubai Aquarium and Underwater Zoo area", R.drawable.livestreetview_live_camera_drawer_icon, "Underwater tunnel under a huge shark- & ray-filled tank, plus a creepy crawly zone with snakes.", "Financial Center Road, Ground & Level 2, The Dubai Mall - Dubai - United Arab Emirates", ".51 Km\u00b2", 25.1973884d, 55.2788812d));
        listOfCountries.add(new ListCountriesExData("The Dubai Fountain", R.drawable.livestreetview_live_camera_drawer_icon, "The Dubai Fountain is the world's largest choreographed fountain system. It is set on the 30-acre manmade Burj Khalifa Lake, at the center of the Downtown Dubai development in Dubai, United Arab Emirates", "Fashion Parking - Dubai Mall - Sheikh Mohammed bin Rashid Blvd - Dubai - United Arab Emirates", "275 m\u00b2", 25.1973884d, 55.2788812d));
        return listOfCountries;
    }

    /**
     * Follows the same pattern as the other country builders: a fresh list of seven entries, each
     * with the shared drawable and latitude before longitude.
     */
    public static List<ListCountriesExData> generateSwitzerland() {
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        listOfCountries.add(new ListCountriesExData("Matterhorn", R.drawable.livestreetview_live_camera_drawer_icon, "The Matterhorn is a mountain of the Alps, straddling the main watershed and border between Switzerland and Italy. It is a large, near-symmetrical pyramidal peak in the extended Monte Rosa area of the Pennine Alps, whose summit is 4,478 metres high, making it one of the highest summits in the Alps and Europe", "Aosta Valley, Italy; Valais, Switzerland", "4,478 m\u00b2", 45.9764096d, 7.6590941d));
        listOfCountries.add(new ListCountriesExData("Chateau de Chillon", R.drawable.livestreetview_live_camera_drawer_icon, "Hillon Castle is an island castle located on Lake Geneva, south of Veytaux in the canton of Vaud. It is situated at the eastern end of the lake, on the narrow shore between Montreux and Villeneuve, which gives access to the Alpine valley of the Rh\u00f4ne", " Avenue de Chillon 21, 1820 Veytaux, Switzerland", "4,478 m\u00b2", 46.4141491d, 6.9282885d));
        listOfCountries.add(new ListCountriesExData("Lugano", R.drawable.livestreetview_live_camera_drawer_icon, "Lugano is a city in southern Switzerland\u2019s Italian-speaking Ticino region. Its Swiss-Mediterranean mix of cultures is closely related to that of Italy\u2019s northern Lombardy region. This mix is reflected in its architecture and cuisine. The city stands on the northern shore of glacial Lake Lugano, surrounded by mountains. Its main square, Piazza della Riforma, is ringed with pastel-colored, neoclassical palazzi", "Switzerland, Ticino Lugano", " 273 m\u00b2", 45.9992886d, 8.9499111d));
        // These coordinates are written with four decimal places. The trailing zero in 9.8390 does
        // not change the double value, which equals 9.839.
        listOfCountries.add(new ListCountriesExData("St. Moritz", R.drawable.livestreetview_live_camera_drawer_icon, "St. Moritz is a luxury alpine resort town in Switzerland\u2019s Engadin valley. It has hosted the Winter Olympics twice, has the Cresta Run, a world-championship bobsled run made of natural ice, and an outdoor Olympic ice rink. Its frozen lake hosts polo, cricket and even horse racing on ice. Ski and snowboard areas include Corviglia, Diavolezza and Corvatsch, and there are well-groomed cross-country ski trails.", "Switzerland, Grisons Maloja", "28.69 Km\u00b2", 46.4983d, 9.8390d));
        listOfCountries.add(new ListCountriesExData("Bern", R.drawable.livestreetview_live_camera_drawer_icon, "Bern, the capital city of Switzerland, is built around a crook in the Aare River. It traces its origins back to the 12th century, with medieval architecture preserved in the Altstadt (Old Town). The Swiss Parliament and diplomats meet in the Neo-Renaissance Bundeshaus (Federal Palace). The Franz\u00f6sische Kirche (French Church) and the nearby medieval tower known as the Zytglogge both date to the 13th century", "Switzerland, Bern-Mittelland administrative district", "51.6 Km\u00b2", 46.9458134d, 7.4403471d));
        listOfCountries.add(new ListCountriesExData("The Rhine Falls", R.drawable.livestreetview_live_camera_drawer_icon, "The Rhine Falls is the largest waterfall in Switzerland and Europe. The falls are located on the High Rhine on the border between the cantons of Schaffhausen and Z\u00fcrich, between the municipalities of Neuhausen am Rheinfall and Laufen-Uhwiesen/Dachsen, next to the town of Schaffhausen in northern Switzerland", "Rheinfallquai, 8212 Neuhausen am Rheinfall, Switzerland", " 23 m\u00b2", 47.6779509d, 8.6155826d));
        listOfCountries.add(new ListCountriesExData("Swiss National Park", R.drawable.livestreetview_live_camera_drawer_icon, "The Swiss National Park is located in the Western Rhaetian Alps, in eastern Switzerland. It is within the canton of Graub\u00fcnden, between Zernez, S-chanf, Scuol, and the Fuorn Pass in the Engadin valley on the border with Italy. It is part of the worldwide UNESCO Biosphere Reserve", "7530 Zernez, Switzerland", "170.3 Km\u00b2", 46.6665905d, 10.1999038d));
        return listOfCountries;

    }

    // Newzealand

    public static List<ListCountriesExData> generateNewzelandData() {
        // Five entries, each with a negative latitude and a positive longitude.
        List<ListCountriesExData> listOfCountries = new ArrayList<>();
        // These two coordinate literals have no d suffix. An unsuffixed decimal literal is already
        // a double in Java, so they carry the same type as the suffixed values in every other row.
        listOfCountries.add(new ListCountriesExData("Lake Tekapo", R.drawable.livestreetview_live_camera_drawer_icon, "Lake Tekapo is a small town located at the southern end of the lake of the same name in the inland South Island of New Zealand. It had 369 residents according to the 2013 Census, being one of five settlements in the sparsely populated Mackenzie Basin", "Mackenzie District, Canterbury Region, South Island", "83 Km\u00b2", -44.014522, 170.4634615));
        listOfCountries.add(new ListCountriesExData("Wai-O-Tapu", R.drawable.livestreetview_live_camera_drawer_icon, "Waiotapu, also spelt Wai-O-Tapu is an active geothermal area at the southern end of the Okataina Volcanic Centre, just north of the Reporoa caldera, in New Zealand's Taupo Volcanic Zone. It is 27 kilometres south of Rotorua", "201 Waiotapu Loop Rd, Rotorua 3073, New Zealand", "18 Km\u00b2", -38.358256d, 176.3689844d));
        // The coordinates here use four decimal places. The constructor receives them as doubles,
        // and this class does no rounding.
        listOfCountries.add(new ListCountriesExData("Marlborough", R.drawable.livestreetview_live_camera_drawer_icon, "Marlborough is a region at the north-eastern tip of New Zealand\u2019s South Island. The sunny Wairau Valley around its main town, Blenheim, is the country\u2019s largest wine-growing area, best known for Sauvignon Blanc, and to the north the Marlborough Sounds spread out in a maze of sheltered bays, islands and drowned valleys", "Marlborough District Wairau-Awatere", "12,494 Km\u00b2", -41.5134d, 173.9612d));
        listOfCountries.add(new ListCountriesExData("Great Barrier Island", R.drawable.livestreetview_live_camera_drawer_icon, "Great Barrier Island lies in the outer Hauraki Gulf, New Zealand, 100 kilometres north-east of central Auckland. With an area of 285 square kilometres it is the sixth-largest island of New Zealand and fourth-largest in the main chain. Its highest point, Mount Hobson, is 627 metres above sea level", "North Island", "285 Km\u00b2", -36.2591208d, 175.43651d));
        listOfCountries.add(new ListCountriesExData("Russell, Bay Of Islands", R.drawable.livestreetview_live_camera_drawer_icon, "Russell, known in M\u0101ori as Kororareka, is a small town on a peninsula in the Bay of Islands, in the far north of New Zealand\u2019s North Island. It was one of the first European settlements and seaports in the country; today its waterfront, historic Christ Church and ferries to Paihia draw visitors, and the bay around it is known for sailing, fishing and dolphins", "New Zealand", "3.28 Km\u00b2", -35.2617d, 174.1222d));
        return listOfCountries;
    }


    // Airports Data Starts

    public static List<ListExModelAirPort> generateAirports() {
        // Twelve entries. Each ListExModelAirPort takes, in order: a name, an address text, a
        // three-letter code, a measurement text, two comma-grouped figure strings, an area text, a
        // website text, two drawable resource ids, then latitude and longitude.
        List<ListExModelAirPort> listAirPorts = new ArrayList<>();

        // Each airport has its own pair of drawables, unlike the country lists where every row
        // shares one icon. The figure strings keep their thousands separators, so they are text:
        // Integer.parseInt would throw on "73,187,198" unless the commas are removed first.
        listAirPorts.add(new ListExModelAirPort("Heathrow Airport", "Longford TW6, UK", "LHR", "25 m", "73,187,198", "475,783", "12.14 sq km", "www.heatrow.com", R.drawable.livestreetview_heathrow, R.drawable.livestreetview_heathrow_uk_image_minify, 51.469534d, -0.451747d));
        listAirPorts.add(new ListExModelAirPort("Hong Kong Airport", "Sky Plaza Rd, Chek Lapkok, Hong Kong", "HKG", "8.53 m", "72,867,000", "420,630", "4.85 sq km", "www.hongkongairport.com", R.drawable.livestreetview_hongkong, R.drawable.livestreetview_hongkon_airport_image_minify, 22.308047d, 113.9184808d));
        listAirPorts.add(new ListExModelAirPort("Dubair International Airport", "Dubai, United Arab Emarates", "DXB", "19 m", "88,242,099", "409,493", "3100 Acres", "www.dubaiairports.com", R.drawable.livestreetview_dubai, R.drawable.livestreetview_dubai_airport_image_minify, 25.2531577d, 55.3656864d));
        listAirPorts.add(new ListExModelAirPort("Incheon Airport", "272 Gonghang-ro Jung-gu, Incheon, South Korea", "ICN", "7 m", "62,082,032", "360,295", "0.496 sq km", "www.airport.kr/ap/en/index.do", R.drawable.livestreetview_incheon, R.drawable.livestreetview_incheon_korea_airport_image_minify, 37.4538574d, 126.4410095d));
        listAirPorts.add(new ListExModelAirPort("Chicago Airport", "10000 WO' Hare Ave, Chicago, ", "ORD", "204 m", "79,828,183", "867,049", "4.85 sq km", "www.flychicago.com", R.drawable.livestreetview_ohare, R.drawable.livestreetview_ohareo_airport_image_minify, 41.9791412d, -87.9083299d));
        // The area text may be an empty string, as in this entry and the next. Callers get an
        // empty value, not null, for those two airports and must handle it.
        listAirPorts.add(new ListExModelAirPort("Beijing Airport", "Shunyi, Beijing, China", "PEK", "35 m", "95,786,296", "595,686", "", "http://en.bcia.com.livestreetview_cn/", R.drawable.livestreetview_beijing, R.drawable.livestreetview_bejing_airport_image_minify, 40.0772664d, 116.6062823d));
        listAirPorts.add(new ListExModelAirPort("Schiphol", "Evert van de Beekstraat 202, 1118 CP Schiphol, Netherlands", "AMS", "\u22123 m", "68,515,425", "496,748", "", "http://www.schiphol.com/", R.drawable.livestreetview_amsterdam, R.drawable.livestreetview_amsterdam_airport_image_minify, 52.3099518d, 4.7675903d));
        listAirPorts.add(new ListExModelAirPort("Frankfurt", "60547 Frankfurt, Germany", "FRA", "111 m", "64,500,386", "475,537", "22.99 sq km", "http://www.frankfurt-airport.com/", R.drawable.livestreetview_franfurt, R.drawable.livestreetview_frank_airport_image_minify, 50.0379307d, 8.5621691d));
        // The website text comes in mixed forms: some entries start with a scheme and others with
        // the host only. Each value is stored as written, with no normalising.
        listAirPorts.add(new ListExModelAirPort("Doha International", "Doha, Qatar", "DOH", "4 m", "35,270,410", "265,793", "22.25 sq km", "https://dohahamadairport.com/", R.drawable.livestreetview_hamad, R.drawable.livestreetview_qatar_hamad_image_minify, 25.2610243d, 51.6141658d));
        listAirPorts.add(new ListExModelAirPort("Gatwick", "Horley, Gatwick RH6 0NP, UK", "LGW", "62 m", "45,556,899", "285,969", "800 sq km", "http://www.gatwickairport.com/", R.drawable.livestreetview_gatwick, R.drawable.livestreetview_gatwick_airport_image_minify, 51.1546994d, -0.1750291d));
        // Western-hemisphere airports have negative longitudes, as here (-118.41) and in the
        // Chicago row above (-87.91). The latitude 33.94 is positive because the point is north of
        // the equator.
        listAirPorts.add(new ListExModelAirPort("Los Angeles Airport", " 1 World Way, Los Angeles, CA 90045, USA", "LAX", "38 m", "84,557,968", "700,362", "3,500 acres", "https://www.flylax.com/", R.drawable.livestreetview_losangeles, R.drawable.livestreetview_losangles_airport_image_minify, 33.9420133d, -118.4080883d));
        // The area strings use different units across entries: square kilometres, acres and
        // hectares. They cannot be compared as numbers without first handling the unit.
        listAirPorts.add(new ListExModelAirPort("Guangzhou", "Baiyun, Guangzhou, Guangdong, China", "CAN", "15 m", "65,806,977", "435,231", "63 hectares ", "http://www.gbiac.net/en/byhome", R.drawable.livestreetview_guangzhou, R.drawable.livestreetview_guangzhou_airport_image_minify, 23.3894863d, 113.2980008d));

        // The returned list is new on each call and independent of the other builders' results.
        return listAirPorts;
    }

    // world wonder get by id

    public static ModelOne getWorldWonderByID(int wonderID) {
        // The whole wonders list is rebuilt on every call, so each lookup allocates seven new
        // entries plus a list. No result is cached between calls.
        List<ModelOne> mlist = DataServer.generateWorldWonders();
        // This fallback is made with the no-argument constructor and is returned unchanged when no
        // id matches, for example for 0 or 8. Because the list elements are also non-null, the
        // method never returns null.
        ModelOne mWonder = new ModelOne();
        // The loop scans every element with no early exit. Ids 1 to 7 are unique, so wonderID 3
        // matches only index 2. If ids were ever repeated, the later match would overwrite the
        // earlier one.
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getId() == wonderID) {
                mWonder = mlist.get(i);

            }
        }
        // The result is either a list element or the fallback, and both were freshly built by this
        // call. A caller that changes the returned object therefore does not affect later lookups.
        return mWonder;
    }

}
