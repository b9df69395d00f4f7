package com.lanrilia.amazon.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/** A watched video, stored by greenDAO (table HISTORY_BEAN); travels as the "video" extra. */
@Entity
public class HistoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private Long id;
    private String materialContent;
    private boolean isVertical;
    private String materialCover;
    private String materialName;

    @Generated(hash = 1569224515)
    public HistoryBean(Long id, String materialContent, boolean isVertical,
            String materialCover, String materialName) {
        this.id = id;
        this.materialContent = materialContent;
        this.isVertical = isVertical;
        this.materialCover = materialCover;
        this.materialName = materialName;
    }

    @Generated(hash = 48590348)
    public HistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMaterialContent() {
        return this.materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public boolean getIsVertical() {
        return this.isVertical;
    }

    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }

    public String getMaterialCover() {
        return this.materialCover;
    }

    public void setMaterialCover(String materialCover) {
        this.materialCover = materialCover;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
}
