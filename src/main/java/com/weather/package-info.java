/**
 * Gives this package's XML bindings the namespace the web service declares.
 */
@XmlSchema(namespace = "http://weather.com/")
package com.weather;

import javax.xml.bind.annotation.XmlSchema;
