/*
 * Declares the JAX-WS contract for one operation that takes a region name string and returns a
 * string. Requests and replies are wrapped as queryWeather and queryWeatherResponse elements in
 * the service's target namespace, and are bound through the QueryWeather and QueryWeatherResponse
 * classes. The argument travels as element arg0, and the result travels as element return.
 */
package com.weather;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of the weather web service.
 * 
 */
@WebService(name = "ServiceImpl", targetNamespace = "http://weather.com/")
@XmlSeeAlso({
    // Listing ObjectFactory lets JAXB see the wrapper element declarations it registers when the
    // service binding context is built.
    ObjectFactory.class
})
public interface ServiceImpl {


    /**
     * 
     * @param regionName
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryWeather", targetNamespace = "http://weather.com/", className = "com.weather.QueryWeather")
    @ResponseWrapper(localName = "queryWeatherResponse", targetNamespace = "http://weather.com/", className = "com.weather.QueryWeatherResponse")
    @Action(input = "http://weather.com/ServiceImpl/queryWeatherRequest", output = "http://weather.com/ServiceImpl/queryWeatherResponse")
    public String queryWeather(
        @WebParam(name = "arg0", targetNamespace = "")
        String regionName);

}
