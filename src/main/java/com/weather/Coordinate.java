/*
 * Holds one geographic position as latitude and longitude, optionally with the sender's name and a
 * send time, and converts that time to and from epoch milliseconds in UTC.
 */
package com.weather;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class Coordinate {
	private LocalDateTime time;
	private String username;
	private Double longitude;
	private Double latitude;
	
	public Coordinate(LocalDateTime timeSent, String username, Double latitude, Double longitude) {
		this.time = timeSent;
		this.username = username;
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	/**
	 * Leaves time and username null, so getTimeAsLong needs setTime to be called first.
	 */
	public Coordinate(Double latitude, Double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	/**
	 * Reads the stored local time as UTC; for example, 1970-01-01T00:00:01 gives 1000.
	 */
	public long getTimeAsLong(){
        return time.toInstant(ZoneOffset.UTC).toEpochMilli();
    }
	
	/**
	 * Reverses getTimeAsLong: 1000 becomes 1970-01-01T00:00:01.
	 */
	public void setTime(long time) {
		this.time = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC);
	}
	
	public Double getLongitude() {
		return longitude;
	}
	
	public Double getLatitude() {
		return latitude;
	}
	
	public LocalDateTime getTime() {
		return time;
	}
	public String getUsername() {
		return username;
	}
}
