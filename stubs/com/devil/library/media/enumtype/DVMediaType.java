// Stands in for the devil media selector (com.devil.library.media, not served): which media to pick or record.
package com.devil.library.media.enumtype;

public enum DVMediaType {
    PHOTO, VIDEO, ALL
}
