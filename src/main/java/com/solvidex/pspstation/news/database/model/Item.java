package com.solvidex.pspstation.news.database.model;

/**
 * One row of the app's lists: a home category, a feed post or a database entry. Placeholder rows
 * for ads carry the title "okssssssss".
 */
public class Item {
    private String title;
    private String content;
    private String url;
    private String urlimage;
    private String selfLink;

    public Item() {
    }

    public Item(String title, String content, String url, String selfLink) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.selfLink = selfLink;
    }

    /**
     * The sixth value, the entry's id, is not kept: no screen shows it.
     */
    public Item(String title, String content, String url, String urlimage, String selfLink, String id) {
        this(title, content, url, selfLink);
        this.urlimage = urlimage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlimage() {
        return urlimage;
    }

    public void setUrlimage(String urlimage) {
        this.urlimage = urlimage;
    }

    public String getSelfLink() {
        return selfLink;
    }

    public void setSelfLink(String selfLink) {
        this.selfLink = selfLink;
    }
}
