/*
 * An empty serializable type with no fields or methods.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

public class CommonBean implements Serializable{
}
