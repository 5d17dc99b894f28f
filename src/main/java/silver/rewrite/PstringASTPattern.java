/*
 * Defines a rewrite pattern node that holds one String child and matches it against a decorated
 * AST by literal string equality. The pp attribute escapes that string and pretty-prints it as a
 * text document. The substitution attribute takes the inherited matchWith AST and decorates it. It
 * then follows forwards until it reaches a stringAST node or a node with no forward, and returns
 * just of an empty list on a match or nothing otherwise. Attribute tables are static and shared by
 * every instance, and initProductionAttributeDefinitions must fill them before any attribute is
 * demanded. Prodleton rebuilds the node from an AST after checking its type, child count and
 * annotations, while Factory builds it directly from a children array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PstringASTPattern extends NASTPattern {

  /**
   * Index of the single child; getChild, getChildLazy and the attribute code all reach the string
   * through it.
   */
  public static final int i_s = 0;

  public static final String[] childTypes = {null};

  /**
   * Every local-attribute table below is sized from this count, so they stay in step with one
   * another.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_stringASTPattern;
  public static final String[] occurs_local = new String[PstringASTPattern.num_local_attrs];

  /**
   * Indexed by the attribute numbers in Init; a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTPattern.num_syn_attrs];
  /**
   * One outer slot per child; the inner array is never allocated in the shown code, so it stays
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PstringASTPattern.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PstringASTPattern.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstringASTPattern.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PstringASTPattern.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PstringASTPattern.num_local_attrs];

  /**
   * Holds either an unforced value or, once getChild_s has run, the demanded StringCatter that
   * replaced it.
   */
  private Object s;

  /**
   * The other constructors chain here, defaulting origin to null and isUniqueInvocation to false;
   * only the flag is passed to the superclass.
   */
  public PstringASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s) {
    super(isUniqueInvocation);
    this.s = s;
  }

  public PstringASTPattern(final NOriginInfo origin, final Object s) {
    this(origin, false, s);
  }

  public PstringASTPattern(final boolean isUniqueInvocation, final Object s) {
    this(null, isUniqueInvocation, s);
  }

  public PstringASTPattern(final Object s) {
    this(null, s);
  }

  /**
   * Forces the child and writes the result back into the field, so later calls skip the demand; a
   * value that is not a StringCatter fails the cast.
   */
  public final StringCatter getChild_s() {
    final StringCatter result = (StringCatter)common.Util.demand(this.s);
    this.s = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_s:
      return this.getChild_s();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_s:
      return this.s;
    }
    return null;
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null for an attribute this production does not define or before initialization has
   * run.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * The node carries no decoration-specific state, so undecorating yields the same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so this is reached only through a caller error and always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:stringASTPattern erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:stringASTPattern";
  }

  @Override
  public final TypeRep getType() {
    // A new type object is built on every call; callers should not rely on identity.
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }

  /**
   * Fills exactly two synthesized slots, pp and substitution; both are lazy and read the child
   * only when evaluated.
   */
  static void initProductionAttributeDefinitions() {
    PstringASTPattern.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    // The string child is escaped inside a thunk, wrapped as text, and then passed to the Show
    // Document pp member, so nothing is escaped until the text is needed.
    return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new silver.langutil.pp.Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      @Override
      public final Object eval() {
        return silver.core.PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PstringASTPattern.i_s));
      }

    }))}, null);
    
  }

};
    // Builds the Maybe result of matching this pattern against the inherited matchWith AST; every
    // step is wrapped in thunks and evaluated in order.
    PstringASTPattern.synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

      @Override
      public final silver.core.NMaybe eval() {
        // The inherited AST is read and copied only when the match loop decorates it, so a pattern
        // whose substitution is never demanded never touches matchWith.
        final common.Thunk<silver.core.NAST> matchExpr = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {

          @Override
          public final silver.core.NAST eval() {
            return (silver.core.NAST)new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
          }

        });
        return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

          @Override
          public final silver.core.NMaybe eval() {
            // Fallback used whenever the scrutinee is not a stringAST with an equal string; it
            // evaluates to nothing.
            final common.Thunk<silver.core.NMaybe> matchFail = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

              @Override
              public final silver.core.NMaybe eval() {
                return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                  @Override
                  public final silver.core.NMaybe eval() {
                    new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                      @Override
                      public final silver.core.NMaybe eval() {
                        return (silver.core.NMaybe)common.Util.<silver.core.NMaybe>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:"+"71"+":4\n")));
                      }

                    });
                    return new silver.core.Pnothing(false);
                  }

                }).eval();
              }

            });
            
    // Decorates the matchWith AST with no inherited attributes, then loops, treating each forward
    // of a non-matching node as the next candidate.
    return new common.PatternLazy<DecoratedNode, silver.core.NMaybe>() {
      @Override
      public final silver.core.NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
        for(;;) {
		final DecoratedNode scrutinee = scrutineeIter;
              final Node scrutineeNode = scrutinee.getNode();
              // Only the stringAST production is matched structurally; any other node drops to the
              // forward check below.
              if (scrutineeNode instanceof silver.core.PstringAST) {
                
              // Child 0 of the matched stringAST, read lazily so it is forced only by the
              // comparison.
              final common.Thunk<StringCatter> patternS = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {

                @Override
                public final StringCatter eval() {
                  return (StringCatter)scrutinee.childAsIs(0);
                }

              });
              return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                @Override
                public final silver.core.NMaybe eval() {
                  final common.Thunk<silver.core.NMaybe> innerMatchFail = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                    @Override
                    public final silver.core.NMaybe eval() {
                      return (silver.core.NMaybe)matchFail.eval();
                    }

                  });
                  // Compares this pattern's string with the scrutinee's through the String Eq
                  // instance; for example, pattern "x" against stringAST("x") gives true and
                  // yields just of an empty list, while pattern "x" against stringAST("y") falls
                  // through to innerMatchFail and yields nothing.
                  return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                    @Override
                    public final Boolean eval() {
                      final common.Thunk<StringCatter> sLocal = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {

                        @Override
                        public final StringCatter eval() {
                          return (StringCatter)patternS.eval();
                        }

                      });
                      return (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PstringASTPattern.i_s), sLocal}, null);
                    }

                  }).eval()).booleanValue()?(silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                    @Override
                    public final silver.core.NMaybe eval() {
                      new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {

                        @Override
                        public final StringCatter eval() {
                          return (StringCatter)patternS.eval();
                        }

                      });
                      // A literal string pattern has no variables, so a successful match carries
                      // the empty list.
                      return new silver.core.Pjust(false, common.ConsCell.nil);
                    }

                  }).eval():(silver.core.NMaybe)innerMatchFail.eval();
                }

              }).eval();
              }

              // Stepping to the forward lets a production that forwards to a stringAST still
              // match; a node without a forward ends the loop with nothing.
              if (scrutineeIter.getNode().hasForward())
                scrutineeIter = scrutineeIter.forward();
              else {
           return (silver.core.NMaybe)matchFail.eval();
              }
        }
      }
}.eval(context, ((silver.core.NAST)matchExpr.eval()).decorate(context, (Lazy[])null));
    
          }

        }).eval();
      }

    }).eval();
    
  }

};
  }

  /**
   * Single shared instance that the runtime type machinery uses to reify and construct this
   * production.
   */
  public static final common.RTTIManager.Prodleton<PstringASTPattern> prodleton = new PstringASTPattern.Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PstringASTPattern> {

    @Override
    public PstringASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order, result type, then child count, then annotations, so the first
      // mismatch decides which SilverError is reported.
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      // Rejects reification when the requested result type cannot be unified with ASTPattern.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:stringASTPattern AST.");
        
      if (childASTs.length != 1)
        throw new SilverError("Production silver:rewrite:stringASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
        
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:rewrite:stringASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        
      Object s = null;
      
      try {
        // Converts the single child AST into a String value; a failure is rethrown tagged with
        // this production and the child name s.
        s = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:stringASTPattern", "s", 1, 0, e);
      }

      
      // Goes through the one-argument constructor, so origin is null and isUniqueInvocation is
      // false.
      return new PstringASTPattern(s);
    }

    @Override
    public PstringASTPattern constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0]; the counter reset and the annos argument have no effect on the
      // result.
      int counter = 0;
      Object s = children[counter];
      counter++;
      
      counter = 0;
      
      return new PstringASTPattern(s);
    }

    public String getName() {
      return "silver:rewrite:stringASTPattern";
    }

    public common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
      return NASTPattern.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature, one String child producing an ASTPattern.
      return "top::ASTPattern ::= s::String ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return PstringASTPattern.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PstringASTPattern> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NASTPattern> factory = new PstringASTPattern.Factory();

  public static final class Factory extends common.NodeFactory<NASTPattern> {

    @Override
    public final NASTPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; children[0] is stored as given, possibly
      // unforced, and demanded later by getChild_s.
      return new PstringASTPattern(children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the production as a function type from String to ASTPattern.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTPattern"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:stringASTPattern";
    }

  }

}
