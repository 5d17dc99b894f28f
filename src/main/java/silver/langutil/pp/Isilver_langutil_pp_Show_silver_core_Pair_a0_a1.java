/*
 * Pretty-prints a Pair as a parenthesised, comma-separated Document. The first component is
 * printed with a Show instance, and the second with a ShowTuple instance through its ppTuple
 * member. There is no constructor test: invoke reads the fst and snd annotations straight from
 * args[0], each inside its own Thunk, and wraps each printed part with the Document Show
 * instance's pp.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.Afst;
import silver.core.Asnd;

/** Instance declaration of Show<Pair<a b>> */
public class Isilver_langutil_pp_Show_silver_core_Pair_a0_a1 implements CShow {

/** Local context for all equations in this instance, as a singleton decorated node. */
 static final DecoratedNode context = TopNode.singleton;


public final CShow d_silver_langutil_pp_Show_a0;
/**
 * Instance for the second component; its ppTuple member, not pp, prints snd.
 */
public final CShowTuple d_silver_langutil_pp_ShowTuple_a1;

public Isilver_langutil_pp_Show_silver_core_Pair_a0_a1(final CShow d_silver_langutil_pp_Show_a0, final CShowTuple d_silver_langutil_pp_ShowTuple_a1) {
  this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
  this.d_silver_langutil_pp_ShowTuple_a1 = d_silver_langutil_pp_ShowTuple_a1;
}

@Override
public NodeFactory<NDocument> getMember_pp() {
    return new NodeFactory<NDocument>() {
      public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsedNTOrdering) {
        // Builds Pcat(Pcat("(", fst), Pcat(Pcat(", ", snd), ")")), so a pair whose parts print as
        // 1 and 2 yields the pieces (, 1, ", ", 2 and ), reading (1, 2). Each part is a Thunk, so
        // args[0] is cast and read only when that part is demanded; an argument that is not a pair
        // fails with a ClassCastException only at that point.
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
 return Util.<NodeFactory<NDocument>>uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
 // Reads the fst annotation; args[0] is demanded again separately for snd.
 return ((Afst)(Util.<Afst>demandIndex(args, 0))).getAnno_silver_core_fst();
}})}, null);
}})}, null);
}})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(", ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
 return Util.<NodeFactory<NDocument>>uncheckedCast(d_silver_langutil_pp_ShowTuple_a1.getMember_ppTuple()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
 return ((Asnd)(Util.<Asnd>demandIndex(args, 0))).getAnno_silver_core_snd();
}})}, null);
}})}, null);
}})), new Ptext(false, new StringCatter(")")))); }
      // Builds the type Pair a b -> Document with two fresh type variables on each call.
      public final TypeRep getType() {
        final VarTypeRep typeVar0 = new VarTypeRep();
        final VarTypeRep typeVar1 = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar0), typeVar1)), new BaseTypeRep("silver:langutil:pp:Document"));
      }
      public final String toString() {
        return "lambda at " + "silver:langutil:pp:Show.sv" + ":" + "66" + ":" + "7";
      } };
}


}
