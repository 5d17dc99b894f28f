/*
 * Pretty-prints an Either value as a Document by matching on its constructor: a left value becomes
 * left(...) and a right value becomes right(...), with the inside printed by the Show instance
 * given for that side. The two instances passed to the constructor act as the dictionaries for the
 * two element types. getMember_pp returns a factory whose invoke reads the value from args[0],
 * tests it against Pleft and then Pright, and builds a Pcat of text pieces around the inner
 * document. A value that matches neither constructor falls through to a Perror call with a
 * pattern-match-failure message. getType describes the same function as taking Either a b to
 * Document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

/** Instance declaration of Show<Either<a b>> */
public class Isilver_langutil_pp_Show_silver_core_Either_a0_a1 implements CShow {

/** Local context for all equations in this instance, as a singleton decorated node. */
 static final DecoratedNode context = TopNode.singleton;


/**
 * Show instance for values inside a left; its pp factory prints the child of a Pleft.
 */
public final CShow d_silver_langutil_pp_Show_a0;
/**
 * Show instance for values inside a right; it is consulted only when the argument is a Pright.
 */
public final CShow d_silver_langutil_pp_Show_a1;

/**
 * Stores both element instances without checks, so a null instance only fails when pp reaches that
 * side and calls getMember_pp on it.
 */
public Isilver_langutil_pp_Show_silver_core_Either_a0_a1(final CShow d_silver_langutil_pp_Show_a0, final CShow d_silver_langutil_pp_Show_a1) {
  this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
  this.d_silver_langutil_pp_Show_a1 = d_silver_langutil_pp_Show_a1;
}

@Override
public NodeFactory<NDocument> getMember_pp() {
    // A new factory is built on each call; its invoke takes the Either as args[0] and never reads
    // the third array.
    return new NodeFactory<NDocument>() {
      public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsedNTOrdering) {
        // The outer Thunk is evaluated at once, so invoke runs the constructor test before
        // returning; only the printing of the inner value stays deferred.
        return new Thunk<NDocument>(
          new Thunk.Evaluable<NDocument>() {
            public final NDocument eval() {
              // The scrutinee is read from args[0] through a Thunk and is demanded only when the
              // pattern below is evaluated.
              final Thunk<NEither> matchExpr =
                new Thunk<NEither>(
                  new Thunk.Evaluable<NEither>() {
                    public final NEither eval() {
                      return (NEither)(Util.<NEither>demandIndex(args, 0)); }});
              {
                return (new Thunk<NDocument>(
                  new Thunk.Evaluable<NDocument>() {
                    public final NDocument eval() {
                      // Error result for the fall-through branch; Perror is called only if this
                      // thunk is evaluated, which happens when the value is neither Pleft nor
                      // Pright, including null, since instanceof is false for null.
                      final Thunk<NDocument> matchFail =
                        new Thunk<NDocument>(
                          new Thunk.Evaluable<NDocument>() {
                            public final NDocument eval() {
                              return (NDocument)(Util.<NDocument>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed" + " at " + "silver:langutil:pp Show.sv" + ":" + "99" + ":" + "4" + "\n")))); }});
                      return new PatternLazy<NEither, NDocument>()  {
                        public final NDocument eval(final DecoratedNode context, final NEither scrutineeIter) {
                          NEither scrutineeNode = scrutineeIter;

                          // Left case: yields left(<inner>), where <inner> is the a0 instance's
                          // output for the child value.
                          if (scrutineeNode instanceof Pleft) {
                            // The child is read lazily, so getChild_value runs only once the inner
                            // document is demanded.
                            final Thunk<Object> leftChild = new Thunk<Object>(
                              new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Pleft)(scrutineeNode)).getChild_value(); }});
                            {
                              return (new Thunk<NDocument>(
                                new Thunk.Evaluable<NDocument>() {
                                  public final NDocument eval() {
                                    new Thunk<NDocument>(
                                      new Thunk.Evaluable<NDocument>() {
                                        public final NDocument eval() {
                                          return (NDocument)(matchFail.eval()); }}
                                    );
                                    return (new Thunk<NDocument>(
                                      new Thunk.Evaluable<NDocument>() {
                                        public final NDocument eval() {
                                          final Thunk<Object> leftValue =
                                            new Thunk<Object>(
                                              new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return leftChild.eval(); }});
                                          // Builds Pcat(Pcat(text "left(", inner), text ")"), so a
                                          // left whose value prints as 42 gives the pieces left(,
                                          // 42 and ) in that order. The inner part is a Thunk, so
                                          // a0's pp runs only when that child is demanded, and its
                                          // result is passed through the Document Show instance's
                                          // pp.
                                          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("left(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
 // uncheckedCast assumes a0's pp member is a NodeFactory of Document; the child thunk itself, not
 // its value, is handed over as the argument.
 return Util.<NodeFactory<NDocument>>uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp()).invoke(originCtx, new Object[] {leftValue}, null);
}})}, null);
}})), new Ptext(false, new StringCatter(")"))); }}).eval());
                                }}).eval());
                            }
                          }

                          // Right case: mirrors the left one, but prints right( and uses the a1
                          // instance.
                          if (scrutineeNode instanceof Pright) {
                            final Thunk<Object> rightChild = new Thunk<Object>(
                              new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Pright)(scrutineeNode)).getChild_value(); }});
                            {
                              return (new Thunk<NDocument>(
                                new Thunk.Evaluable<NDocument>() {
                                  public final NDocument eval() {
                                    new Thunk<NDocument>(
                                      new Thunk.Evaluable<NDocument>() {
                                        public final NDocument eval() {
                                          return (NDocument)(matchFail.eval()); }}
                                    );
                                    return (new Thunk<NDocument>(
                                      new Thunk.Evaluable<NDocument>() {
                                        public final NDocument eval() {
                                          final Thunk<Object> rightValue =
                                            new Thunk<Object>(
                                              new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return rightChild.eval(); }});
                                          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("right(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
 // Uses a1 rather than a0, so each side is printed with its own element instance.
 return Util.<NodeFactory<NDocument>>uncheckedCast(d_silver_langutil_pp_Show_a1.getMember_pp()).invoke(originCtx, new Object[] {rightValue}, null);
}})}, null);
}})), new Ptext(false, new StringCatter(")"))); }}).eval());
                                }}).eval());
                            }
                          }

                          {
                            // Reached only when neither instanceof test matched; it forces the
                            // Perror call.
                            return (NDocument)(matchFail.eval());
                          }
                        }}.eval(context, (NEither)(matchExpr.eval()));
                    }}).eval());
              }
            }}).eval();
      }
      // Builds the type Either a b -> Document with type variables made fresh on each call, so two
      // calls never share a variable.
      public final TypeRep getType() {
        final VarTypeRep typeVar0 = new VarTypeRep();
        final VarTypeRep typeVar1 = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), typeVar0), typeVar1)), new BaseTypeRep("silver:langutil:pp:Document"));
      }
      public final String toString() {
        // Label giving the function's source position instead of the default object text.
        return "lambda at " + "silver:langutil:pp:Show.sv" + ":" + "98" + ":" + "7";
      } };
}


}
