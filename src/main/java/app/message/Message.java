/*
 * Contract for a serializable message. It reports its encoded size, writes to a byte array or
 * stream, reads more data in through mergeFrom, and hands out a Builder and a Parser for its own
 * type. The Builder collects fields through mergeFrom and finishes with build or buildPartial.
 */
package app.message;

import java.io.IOException;
import java.io.OutputStream;

public interface Message extends MessageOrBuilder {
  Builder newBuilderForType();
  
  int getSerializedSize();
  
  byte[] toByteArray();
  
  Parser<? extends Message> getParserForType();
  
  void mergeFrom(CodedStream stream) throws IOException;
  
  void writeTo(OutputStream outputStream) throws IOException;
  
  public static interface Builder extends MessageOrBuilder, Cloneable {
    Builder mergeFrom(CodedInput input, ParseContext context) throws IOException;
    
    Builder mergeFrom(Message message);
    
    Message build();
    
    Message buildPartial();
  }
}
