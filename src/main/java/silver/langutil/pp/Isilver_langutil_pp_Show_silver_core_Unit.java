/*
 * Pretty-prints the Unit value as the constant text (), ignoring its argument, and getType
 * describes this as Unit -> Document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;

/** Instance declaration of Show<Unit> */
public class Isilver_langutil_pp_Show_silver_core_Unit implements CShow {

/** Local context for all equations in this instance, as a singleton decorated node. */
 static final DecoratedNode context = TopNode.singleton;



public Isilver_langutil_pp_Show_silver_core_Unit() {
  super();
}

@Override
public NodeFactory<NDocument> getMember_pp() {
    return new NodeFactory<NDocument>() {
      // args is never read, so any argument, even an unevaluated one, yields ().
      public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsedNTOrdering) {
        return new Ptext(false, new StringCatter("()")); }
      public final TypeRep getType() {
        // No type variables are needed here, since Unit takes no type parameters.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:langutil:pp:Document"));
      }
      public final String toString() {
        return "lambda at " + "silver:langutil:pp:Show.sv" + ":" + "84" + ":" + "7";
      } };
}


}
