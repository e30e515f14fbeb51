/*
 * Gson-serialised route holding a list of LatLon points under the key "route"; equality, hash and
 * text all follow that list, so two journeys match only when their points are equal in the same
 * order.
 */
package app.route;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MapJourney
{
    @SerializedName("route")
  private final ArrayList<LatLon> route;

  public MapJourney(ArrayList<LatLon> route)
  {
      Intrinsics.checkNotNullParameter(route, "route");
      this.route = route;
  }

  public boolean equals(Object other)
  {
      if (this != other)
      {
          if (other instanceof MapJourney)
          {
              MapJourney journey = (MapJourney)other;
              // Intrinsics.areEqual is null-safe, so two journeys whose routes are both null
              // compare equal.
              if (Intrinsics.areEqual(this.route, journey.route))
              {
                  return true;
              }
          }
          return false;
      }

      return true;
  }

  public int hashCode()
  {
      ArrayList<LatLon> route = this.route;
      // A null route hashes to 0, consistent with equals.
      return route != null ? route.hashCode() : 0;
  }

  public String toString()
  {
      return "MapJourney(route=" + this.route + ")";
  }
}
