package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

/** Instance declaration of Show<Document>: a document is its own pretty-print. */
public class Isilver_langutil_pp_Show_silver_langutil_pp_Document implements CShow {

/** Local context for all equations in this instance, as a singleton decorated node. */
 static final DecoratedNode context = TopNode.singleton;

/**
 * Holds no state; each member is built fresh on every call.
 */
public Isilver_langutil_pp_Show_silver_langutil_pp_Document() {
  super();
}

@Override
public NodeFactory<NDocument> getMember_pp() {
    return new NodeFactory<NDocument>() {
      public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsedNTOrdering) {
        // Forces argument 0 and returns that document unchanged, so pp on a Document is the
        // identity.
        return (NDocument) Util.demandIndex(args, 0); }
      public final TypeRep getType() {
        // Type Document -> Document.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
      }
      public final String toString() {
        return "silver:langutil:pp:pp";
      } };
}

}
