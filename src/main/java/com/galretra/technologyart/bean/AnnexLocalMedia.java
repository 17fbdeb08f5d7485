/*
 * Extends the picture-selector library's LocalMedia with a string id and an ispic flag, so an
 * attached file can carry its own identifier alongside the library's path, duration and mime type.
 */
package com.galretra.technologyart.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class AnnexLocalMedia extends LocalMedia {
    private String id;
    private String ispic;

    public String getIspic() {
        return ispic;
    }

    public void setIspic(String ispic) {
        this.ispic = ispic;
    }

    public AnnexLocalMedia(String path, long duration, int chooseModel, String mimeType, String id, String ispic) {
        super(path, duration, chooseModel, mimeType);
        this.id = id;
        this.ispic = ispic;
    }

    /**
     * Leaves ispic null; use the six-argument constructor when the flag is known.
     */
    public AnnexLocalMedia(String path, long duration, int chooseModel, String mimeType, String id) {
        super(path, duration, chooseModel, mimeType);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
