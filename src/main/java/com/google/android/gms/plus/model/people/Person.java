package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.Freezable;

/**
 * Implementations supply getDisplayName() and getImage(), where getImage() returns an Image.
 */
public interface Person extends Freezable {
  
    String getDisplayName();
    Image getImage();

    /**
     * Like Person, it extends the common data interface and adds getUrl().
     */
    public interface Image extends Freezable {
  
        String getUrl();
    }
}
