package app.route;

import java.util.ArrayList;

import json.JsonName;

import qe.m_2;

public final class MapJourney
{
    @JsonName("route")
  private final ArrayList<LatLon> route;

  public MapJourney(ArrayList<LatLon> route)
  {
      m_2.f(route, "route");
      this.route = route;
  }

  public boolean equals(Object other)
  {
      if (this != other)
      {
          if (other instanceof MapJourney)
          {
              MapJourney journey = (MapJourney)other;
              if (m_2.b(this.route, journey.route))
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
      // The hash follows list order and each LatLon's hashCode, so reordering the same points
      // changes it.
      return route != null ? route.hashCode() : 0;
  }

  public String toString()
  {
      return "MapJourney(route=" + this.route + ")";
  }
}
