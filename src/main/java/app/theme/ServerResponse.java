/*
 * Value holder for a status code, a body stream and a sorted header map, with equals, hashCode and
 * toString built from all three fields.
 */
package app.theme;

import java.io.InputStream;
import java.util.TreeMap;

import checks.ObjectChecks;

public final class ServerResponse {
   public final InputStream body;
   public final TreeMap headers;
   public final int statusCode;

   public ServerResponse(int statusCode, InputStream body, TreeMap headers) {
      this.statusCode = statusCode;
      this.body = body;
      this.headers = headers;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ServerResponse) {
            ServerResponse response = (ServerResponse)other;
            // headers must be non-null here and in hashCode, or a NullPointerException follows.
            return this.statusCode == response.statusCode && ObjectChecks.areEqual(this.body, response.body) && this.headers.equals(response.headers);
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Example: status 200, a null body and empty headers give (0 + 6200) * 31 + 0 = 192200.
      return ((this.body != null ? this.body.hashCode() : 0) + Integer.hashCode(this.statusCode) * 31) * 31 + this.headers.hashCode();
   }

   public final String toString() {
      int statusCode = this.statusCode;
      InputStream body = this.body;
      TreeMap headers = this.headers;
      StringBuilder builder = new StringBuilder("ServerResponse(statusCode=");
      builder.append(statusCode);
      builder.append(", body=");
      // Appends the stream's toString rather than its contents, so printing reads no bytes.
      builder.append(body);
      builder.append(", headers=");
      builder.append(headers);
      builder.append(")");
      return builder.toString();
   }
}
