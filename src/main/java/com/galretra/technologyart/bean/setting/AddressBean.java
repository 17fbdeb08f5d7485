/*
 * Holds one selectable address: an ip string and its display name, both set once by the
 * constructor, plus a checked flag that callers can toggle.
 */
package com.galretra.technologyart.bean.setting;

public class AddressBean {
    private String ip;
    private String ipName;
    /**
     * Starts false, because the constructor leaves it unset.
     */
    private boolean checked;

    public AddressBean(String ip, String ipName) {
        this.ip = ip;
        this.ipName = ipName;
    }

    public String getIp() {
        return ip;
    }

    public String getIpName() {
        return ipName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
