/*
 * Defines the ASTPattern production that matches only an integer AST holding the same number as
 * its own Integer child. Its pretty-print attribute renders that number as a text document. Its
 * substitution attribute decorates the AST supplied through the inherited matchWith attribute and
 * walks that node and its forwards until it finds an integerAST. It yields just an empty list when
 * the two integers are equal and nothing otherwise. Reification and the factory both build it from
 * exactly one Integer child, and reification rejects any other child count or any annotation.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PintegerASTPattern extends NASTPattern {

/**
 * Index of the sole child, matching case 0 in getChild, getChildLazy and constructDirect.
 */
public static final int i_i = 0;

/**
 * One entry per child, so the length must stay equal to getChildCount.
 */
public static final String childTypes[] = { null };

public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_integerASTPattern;
/**
 * Sized by the local-attribute count; these tables are static and shared by every instance of this
 * production.
 */
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * The single -1 entry lines up with the one child.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a lazy value or, once getChild_i has run, the demanded Integer itself.
   */
  private Object child_i;

  /**
   * The other three constructors all end here; only inProd reaches the superclass.
   */
  public PintegerASTPattern(final NOriginInfo ___originRule, final boolean inProd, final Object a__i) {
    super(inProd);
    child_i = a__i;
  }
  public PintegerASTPattern(final NOriginInfo ___originRule, final Object a__i) {
    this(___originRule, false, a__i);
  }
  public PintegerASTPattern(final boolean inProd, final Object a__i) {
    this(null, inProd, a__i);
  }
  public PintegerASTPattern(final Object a__i) {
    this(null, a__i);
  }

  public final Integer getChild_i() {
    // Forcing and then storing the result back means the child is evaluated at most once per node;
    // later calls find a plain Integer.
    final Integer undec = (Integer) Util.demand(child_i);
    child_i = undec;
    return undec;
  }

  /**
   * Any index other than 0 yields null rather than an exception.
   */
  public Object getChild( final int index )  {
    switch(index) {
      case 0:return getChild_i();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so a caller may get an unevaluated thunk or an
   * Integer, depending on whether getChild_i ran first.
   */
  public Object getChildLazy( final int index )  {
    switch(index) {
      case 0:return child_i;
      default: return null;
    }
  }

  /**
   * The Integer child has no decoration site, so every index yields null.
   */
  public Lazy getChildDecSite( final int index ) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node has no decoration state of its own to strip, so undecorating returns the same
   * instance.
   */
  public Node evalUndecorate(DecoratedNode ctx) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reachable only if a caller ignores hasForward, which is always false here.
   */
  public Node evalForward(DecoratedNode ctx) {
    throw new SilverInternalError("Production silver:rewrite:integerASTPattern erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:integerASTPattern";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }

  /**
   * Fills the shared static attribute tables. It must run before any instance is decorated, or
   * getSynthesized returns null for these attributes.
   */
  static void initProductionAttributeDefinitions() {
    
    // The child is passed lazily to the Integer toString member, so for a child of 42 the
    // pretty-print is the text document "42".
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 
          new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {
      
            new Ptext(false, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return 
                  new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
                    context.childAsIsLazy(0)
                  }, null);
              }
            }))
      
          }, null);
      }
    }
    
    ;

    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 
          new Thunk(new Thunk.Evaluable() {
            public final NMaybe eval() {
            
              // The AST to match against comes from the inherited matchWith attribute; a copy of
              // it is decorated with no inherited attributes and becomes the first scrutinee.
              final Thunk<NAST> matchExpr = (new Thunk(new Thunk.Evaluable() {
                public final NAST eval() {
                  return (NAST)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)));
                }
              }));
              // The fallback result for every failed case. The error thunk built inside it is
              // never forced, so a failed match evaluates to nothing and raises no error.
              final Thunk<NMaybe> matchFail = (new Thunk(new Thunk.Evaluable() {
                public final NMaybe eval() {
                  return (NMaybe) (new Thunk(new Thunk.Evaluable() {
                    public final NMaybe eval() {
                      new Thunk(new Thunk.Evaluable() {
                        public final NMaybe eval() {
                          return (NMaybe)Util.<NMaybe>uncheckedCast(
                            Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:82:4\n"))
                          );
                        }
                      });
                      return new Pnothing(false);
                    }
                  })).eval();
                }
              }));
            
              // Each loop pass tests one scrutinee and then moves to its forward, so an AST that
              // forwards to an integerAST still matches.
              return new PatternLazy<DecoratedNode, NMaybe>() {
                public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // Attempt to match the first pattern.
                    // Pattern: silver:core:integerAST(i1)
                    if (scrutineeNode instanceof PintegerAST) {
                      // The scrutinee's integer is read lazily and only if the equality test below
                      // forces it.
                      final Thunk<Integer> scrutineeValue =(new Thunk(new Thunk.Evaluable() {
                        public final Integer eval() {
                          return (Integer)scrutinee.childAsIs(0);
                        }
                      }))
                      ;
                      return (NMaybe) (new Thunk(new Thunk.Evaluable() {
                        public final NMaybe eval() {
                          // Wraps the shared failure so that both a value mismatch and exhausted
                          // forwarding give the same nothing.
                          final Thunk<NMaybe> matchFailInner = (new Thunk(new Thunk.Evaluable() {
                            public final NMaybe eval() {
                              return (NMaybe)matchFail.eval();
                            }
                          }));
                          // The pattern's own integer and the scrutinee's are compared with
                          // Integer equality. For example, pattern 5 against integerAST(5) gives
                          // true, while pattern 5 against integerAST(7) gives false.
                          return ((((((Boolean)(new Thunk(new Thunk.Evaluable() {
                            public final Boolean eval() {
                              final Thunk<Integer> eqValue = (new Thunk(new Thunk.Evaluable() {
                                public final Integer eval() {
                                  return (Integer)((Integer)scrutineeValue.eval());
                                }
                              }));
                              return (Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                context.childAsIsLazy(0),
                                eqValue
                              }, null);
                            }
                          }))
                          .eval()).booleanValue()) ? 
                          (NMaybe) (new Thunk(new Thunk.Evaluable() {
                            public final NMaybe eval() {
                              // This thunk is created but never forced, so the scrutinee's value
                              // is not demanded on the success path.
                              new Thunk(new Thunk.Evaluable() {
                                public final Integer eval() {
                                  return (Integer)scrutineeValue.eval();
                                }
                              });
                              // A matched integer binds no variables, so the substitution is just
                              // an empty list.
                              return new Pjust(false, ConsCell.nil);
                            }
                          }))
                          .eval() :
                          (NMaybe) matchFailInner.eval())));
                        }
                      }))
                      .eval();
                    }                    // Advance (e.g. because of 'forward')
                    // A node of another kind that does not forward ends the search with nothing.
                    if (!scrutineeIter.getNode().hasForward()) {
                      // Exhausted "cases" through forwarding, so return the failure expression.
                      return (NMaybe) matchFail.eval();
                    }
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }
              .eval(context, ((NAST)matchExpr.eval()).decorate(context, (Lazy[])null));
            }
          })
          .eval();
      }
    }
    
    ;

  }

  public static final RTTIManager.Prodleton<PintegerASTPattern> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PintegerASTPattern> {
    /**
     * Checks run in a fixed order: result type, child count, annotations, and only then the child
     * is reified.
     */
    public PintegerASTPattern reify( NAST origAST,  ConsCell rules,  TypeRep resultType,  NAST[] childASTs,  String[] annotationNames,  NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      // Unification lets a caller request a type variable or ASTPattern; any other type is
      // rejected before the children are inspected.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:integerASTPattern AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:rewrite:integerASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
      // This production takes no annotations, so any nonempty name list fails the equality test.
      String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:rewrite:integerASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object a__i = null;
      try {
        a__i =
        Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
      } catch (SilverException e) {
        // Rewraps a child failure with the production name, child name i, child count 1 and index
        // 0, so the trace points at the failing child.
        throw new ChildReifyTraceException("silver:rewrite:integerASTPattern", "i", 1, 0, e);
      }
      return new PintegerASTPattern(a__i);
    }
    /**
     * Uses only children[0]; annos is never read.
     */
    public PintegerASTPattern constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object a__i = children[counter];
      counter++;
      counter = 0;
      return new PintegerASTPattern(a__i);
    }
    public String getName() {
      return "silver:rewrite:integerASTPattern";
    }

    public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
      return NASTPattern.nonterminalton;
    }
    public String getTypeUnparse() {
      // Unparsed signature: one Integer child named i, result ASTPattern.
      return "top::ASTPattern ::= i::Integer ";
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
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  };
  public RTTIManager.Prodleton<PintegerASTPattern> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NASTPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTPattern> {
    /**
     * The origin context and annotations are ignored; only the first child is used.
     */
    public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PintegerASTPattern(children[0]);
    }
    /**
     * The type is a one-argument function from Integer to ASTPattern with no named parameters.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(
            1,
            new String[] {
              }),
          new BaseTypeRep("Integer")),
        new BaseTypeRep("silver:rewrite:ASTPattern"));
    }
    public final String toString() {
      return "silver:rewrite:integerASTPattern";
    }
  }
}
