/*
 * Immutable coordinate pair that Gson serialises under the keys "lat" and "lon"; equality and
 * hashing follow the two float values.
 */
package app.route;

import com.google.gson.annotations.SerializedName;

public final class LatLon
{
  @SerializedName("lat")
  private final float latitude;

  @SerializedName("lon")
  private final float longitude;

  public LatLon(float latitude, float longitude)

  {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public boolean equals(Object other)
  {
    if (this != other)
    {
      if (other instanceof LatLon)
      {
        LatLon latLon = (LatLon)other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // floatToIntBits in hashCode, so equal objects always hash alike.
        if (Float.compare(this.latitude, latLon.latitude) == 0 && Float.compare(this.longitude, latLon.longitude) == 0)
        {
          return true;
        }
      }

      return false;
    }
    else {
      return true;
    }
  }

  public int hashCode()
  {
    return Float.floatToIntBits(this.latitude) * 31 + Float.floatToIntBits(this.longitude);
  }

  public String toString()
  {
    return "LatLon(lat=" + this.latitude + ", lon=" + this.longitude + ")";
  }
}
