// Stand-in for com.ibalife.ibaboss (not served by any registry): the days of the week that DateUtils3 names.
package com.ibalife.ibaboss.utils.date;

public enum Week {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
