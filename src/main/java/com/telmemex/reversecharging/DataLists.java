package com.telmemex.reversecharging;

/**
 * The cars the list shows: names and their images, in the same order.
 */
public class DataLists {

    public static String[] CarsNamesList = {
            "Tesla Model 3",
            "Nissan Leaf",
            "Chevrolet Bolt EV",
            "Hyundai Kona Electric",
            "BMW i3"
    };

    public static int[] CarsListImages = {
            R.drawable.car1,
            R.drawable.car2,
            R.drawable.car3,
            R.drawable.car4,
            R.drawable.car5
    };
}
