package com.lanrilia.amazon.bean;

import java.io.Serializable;

/**
 * 素材：视频（materialContent 为播放地址）或文章（materialPreview 为预览地址），以及会员权益（content）
 */
public class JsonAllBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String materialName;
    private String materialCover;
    private String materialContent;
    private String materialPreview;
    private String materialClickVolume;
    private Integer sortNum;
    private String content;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public String getMaterialPreview() {
        return materialPreview;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public String getContent() {
        return content;
    }
}
