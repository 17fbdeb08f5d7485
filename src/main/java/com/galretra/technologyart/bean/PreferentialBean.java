/*
 * Serializable type with no fields, so a serialized instance carries no data of its own.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class PreferentialBean implements Serializable {
}
