/*
 * Represents an ExtType built from three children (kwd, mn, refId) and defines how the
 * attribute-grammar runtime evaluates it. The children are held as lazy values, and each is forced
 * and cached on first access. initProductionAttributeDefinitions fills the static attribute tables
 * once, and every instance then reads them through index-based getters. The attributes cover a
 * canonical copy, a host wrapper, a base type expression, a printed form, a mangled name, an
 * equality test, a completeness test and a maybeRefId contribution. Several of them depend on
 * refId. Prodleton rebuilds instances from reflected ASTs, with type, arity and annotation checks,
 * and Factory builds them from a positional child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;

import java.util.Arrays;

import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbuiltinLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Psubstitute;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PrefIdExtType extends NExtType  {
  public static final int i_kwd = 0;
  public static final int i_mn = 1;
  public static final int i_refId = 2;
  /**
   * Child descriptors in kwd, mn, refId order. Only kwd names a nonterminal, so the mn and refId
   * entries are null.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion", null, null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExtType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Attribute tables are static, so every instance shares them. They are indexed by the Init slot
   * numbers and filled by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the three children, meaning no child takes its inherited-attribute context from
   * a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  static {
    // Only kwd gets an inherited-attribute array, sized to StructOrEnumOrUnion's inherited count.
    // Entries 1 and 2 stay null because mn and refId are never decorated here.
    childInheritedAttributes[0] = new Lazy[NStructOrEnumOrUnion.num_inh_attrs];
  }

  /**
   * Stores the children unforced; each may be a thunk or an evaluated value until its getter first
   * demands it.
   */
  public PrefIdExtType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_mn, final Object c_refId) { 
    super(isUniqueInvocation);
    child_kwd = c_kwd;
    child_mn = c_mn;
    child_refId = c_refId;
  }
  /**
   * The shorter constructors delegate here: missing isUniqueInvocation defaults to false and
   * missing origin to null.
   */
  public PrefIdExtType(final NOriginInfo origin, final Object c_kwd, final Object c_mn, final Object c_refId)  {
    this(origin, false, c_kwd, c_mn, c_refId);
  }
  public PrefIdExtType(final boolean isUniqueInvocation, final Object c_kwd, final Object c_mn, final Object c_refId)  {
    this(null, isUniqueInvocation, c_kwd, c_mn, c_refId);
  }
  public PrefIdExtType(final Object c_kwd, final Object c_mn, final Object c_refId)  {
    this(null, c_kwd, c_mn, c_refId);
  }

  // children
  private Object child_kwd;
  /**
   * Util.demand forces the stored value and writes the result back into child_kwd, so later calls
   * skip re-evaluation. The same pattern holds for mn and refId.
   */
  public final NStructOrEnumOrUnion getChild_kwd() {
    final NStructOrEnumOrUnion result = (NStructOrEnumOrUnion) Util.demand(child_kwd);
    child_kwd = result;
    return result;
  }
  private Object child_mn;
  public final NMaybe getChild_mn() {
    final NMaybe result = (NMaybe) Util.demand(child_mn);
    child_mn = result;
    return result;
  }
  private Object child_refId;
  public final StringCatter getChild_refId() {
    final StringCatter result = (StringCatter) Util.demand(child_refId);
    child_refId = result;
    return result;
  }
  /**
   * Returns forced children by position. 0 is kwd, 1 is mn, 2 is refId; any other index yields
   * null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_kwd();
      case 1: return getChild_mn();
      case 2: return getChild_refId();
      default: return null;
    }
  }
  /**
   * Same positions as getChild, but returns the stored value without forcing it, so it may still
   * be an unevaluated thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_kwd;
      case 1: return child_mn;
      case 2: return child_refId;
      default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Index must be a valid synthesized-attribute slot from Init; out-of-range values throw
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy. Only kwd is undecorated through the context; mn and refId are
   * reused exactly as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PrefIdExtType(context.childUndecoratedLazy(0), child_mn, child_refId);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false, and it then always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType"; }
  /**
   * The runtime type is always the base ExtType, with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
  }
  
  /**
   * Must run before attributes are demanded on any instance, since every getter reads the tables
   * filled here.
   */
  static void initProductionAttributeDefinitions() {
    // canonicalType is a fresh node whose kwd is undecorated from the decorated child while mn and
    // refId are passed through as-is. It is a normalised copy of this node.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new PrefIdExtType(false, Thunk.<NStructOrEnumOrUnion>transformUndecorate(context.childDecoratedLazy(i_kwd)), context.childAsIsLazy(i_mn), context.childAsIsLazy(i_refId));
    }};
    // host wraps the undecorated node in PextType together with the inherited givenQualifiers, so
    // qualifiers travel with the host type.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new PextType(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), (NExtType) context.undecorate());
    }};
    // baseTypeExpr pattern-matches on mn. Just picks a named tag reference and nothing picks an
    // anonymous one keyed by refId.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public final NBaseTypeExpr eval() {
      // The scrutinee is read as-is, without decoration, since a Maybe of String needs no
      // attributes.
      final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
        return (NMaybe) context.childAsIs(i_mn);
      }});
      return (NBaseTypeExpr) new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public final NBaseTypeExpr eval() {
      final Thunk<NBaseTypeExpr> matchFail = new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public final NBaseTypeExpr eval() {
        // The fallback reached only when mn is neither Pjust nor Pnothing; it raises a Silver
        // error naming the match location.
        return (NBaseTypeExpr) Util.<NBaseTypeExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:525:4\n")));
      }});
      return new PatternLazy<NMaybe, NBaseTypeExpr>() {public final NBaseTypeExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) { NMaybe scrutineeNode = scrutineeIter;
        // Example: mn = just("point") binds n to "point" and yields a tag reference whose Pname is
        // "point", located at builtinLoc("host").
        if (scrutineeNode instanceof Pjust) {
          final Thunk<StringCatter> n = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
            return (StringCatter) Util.<StringCatter>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
          }});
          return (NBaseTypeExpr) new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public final NBaseTypeExpr eval() {
            new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public final NBaseTypeExpr eval() {
              return matchFail.eval();
            }});
            return (NBaseTypeExpr) new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public final NBaseTypeExpr eval() {
            final Thunk<StringCatter> nameValue = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
              return (StringCatter) n.eval();
            }});
            // Qualifiers come from the inherited givenQualifiers and kwd is undecorated first; the
            // name's location is built lazily only when demanded.
            return new PtagReferenceTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), Thunk.<NStructOrEnumOrUnion>transformUndecorate(context.childDecoratedLazy(i_kwd)), new Pname(false, nameValue, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return PbuiltinLoc.invoke(new OriginContext(context.getNode(), null), new StringCatter("host"));
            }})));
            }}).eval();
          }}).eval();
        }
        // Without a name, refId alone identifies the tag, so it is passed as-is to
        // PanonTagReferenceTypeExpr.
        if (scrutineeNode instanceof Pnothing) {
          return new PanonTagReferenceTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), Thunk.<NStructOrEnumOrUnion>transformUndecorate(context.childDecoratedLazy(i_kwd)), context.childAsIsLazy(i_refId));
        }
        return (NBaseTypeExpr) matchFail.eval();
      }}.eval(context, (NMaybe) matchExpr.eval());
      }}).eval();
      }}).eval();
    }};
    // tagName is mn's value when present, else "<anon " + refId + ">". Example: mn = nothing,
    // refId "x1" gives "<anon x1>"; mn = just("pt") gives "pt". The fallback string is built only
    // if needed.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_tagName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Util.<StringCatter>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new StringCatter(new StringCatter("<anon "), new StringCatter((StringCatter) context.childAsIs(i_refId), new StringCatter(">")));
      }}), context.childAsIsLazy(i_mn)));
    }};
    // pp concatenates kwd's pp, a space, and the text of tagName; the anonymous form therefore
    // prints with its "<anon ...>" marker.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Pspace.invoke(new OriginContext(context.getNode(), null));
      }}), new ConsCell(new Ptext(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_tagName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExtType)), ConsCell.nil))));
    }};
    // mangledName is kwd's mangledName, "_", mn's value or "anon", "_", then refId with each ":"
    // replaced by "_". Example: kwd mangled "K", mn nothing, refId "a:b" gives "K_anon_a_b".
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter((StringCatter) context.childDecorated(i_kwd).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion), new StringCatter(new StringCatter("_"), new StringCatter((StringCatter) Util.<StringCatter>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new StringCatter("anon"), context.childAsIsLazy(i_mn))), new StringCatter(new StringCatter("_"), Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(i_refId))))));
    }};
    // isEqualTo is a one-argument function value. It decorates the other ExtType with no inherited
    // attributes and compares only refId; kwd and mn are ignored.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isEqualTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new NodeFactory<Boolean>() { @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        // The argument is demanded only when the match runs, at index 0 of args.
        final Thunk<NExtType> matchExpr = new Thunk(new Thunk.Evaluable<NExtType>() { public final NExtType eval() {
          return (NExtType) Util.<NExtType>demandIndex(args, 0);
        }});
        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        // When no match is found, this evaluates to false. The error thunk inside is constructed
        // but never forced, so a non-match does not raise.
        final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
            new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              return ((Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:535:6\n"))));
            }});
            return false;
          }}).eval();
        }});
        // Loops over the other node and its forwards until a PrefIdExtType is found or forwarding
        // runs out.
        return new PatternLazy<DecoratedNode, Boolean>() {public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            Node scrutineeNode = scrutinee.getNode();
            // Example: this refId "r1" against another PrefIdExtType with refId "r1" but different
            // mn gives true, because only refId is compared.
            if (scrutineeNode instanceof PrefIdExtType) {
              new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                return scrutinee.childDecorated(i_kwd);
              }});
              new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
                return (NMaybe) scrutinee.childAsIs(i_mn);
              }});
              // The other node's refId is read as-is from its own children.
              final Thunk<StringCatter> pvOtherRefId = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                return (StringCatter) scrutinee.childAsIs(i_refId);
              }});
              return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              final Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                return matchFail.eval();
              }});
              return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                return matchFail1.eval();
              }});
              return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  return matchFail2.eval();
                }});
                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  final Thunk<StringCatter> otherRefId = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    return (StringCatter) pvOtherRefId.eval();
                  }});
                  // String equality via the Eq String instance, with this node's refId first and
                  // the other's second.
                  return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{context.childAsIsLazy(i_refId), otherRefId}, null);
                }}).eval();
              }}).eval();
              }}).eval();
              }}).eval();
            }
            // A node that does not forward cannot become a PrefIdExtType, so the result is false.
            // Otherwise the loop retries on the forward.
            if (!scrutineeIter.getNode().hasForward()) {
              return matchFail.eval();
            } else {
              scrutineeIter = scrutineeIter.forward();
            }
          }
        }}.eval(context, ((NExtType) matchExpr.eval()).decorate(context, (Lazy[]) null));
        }}).eval();
        }}).eval();
      } @Override
      public final TypeRep getType() {
        // Declares the function type ExtType -> Boolean.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")), new BaseTypeRep("Boolean"));
      } @Override
      public final String toString() {
        return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Types.sv:534:4";
      } };
    }};
    // isCompleteType is a function from a decorated Env. It is true when looking up refId in that
    // Env gives a non-empty result, and false when the lookup is empty.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isCompleteType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new NodeFactory<Boolean>() { @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PlookupRefId.invoke(originCtx, context.childAsIsLazy(i_refId), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return Util.demandIndex(args, 0);
          }}));
        }}));
      } @Override
      public final TypeRep getType() {
        // Declares the function type Decorated Env -> Boolean, matching the single argument
        // demanded above.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("Boolean"));
      } @Override
      public final String toString() {
        return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Types.sv:540:4";
      } };
    }};
    // The collection attribute is created only when its slot is empty, so an already-installed
    // CAmaybeRefId is kept and only its base changes.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new CAmaybeRefId(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Pjust(false, context.childAsIsLazy(i_refId));
    }});
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PrefIdExtType> {
    /**
     * Checks run in order: result type must unify with ExtType, exactly three child ASTs, and no
     * annotations. Any mismatch throws SilverError before any child is reified.
     */
    public PrefIdExtType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType AST."); }
      if (childASTs.length != 3) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType expected 3 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c_kwd = null;
      Object c_mn = null;
      Object c_refId = null;
      // Each child is reified against its declared type. A failure is rethrown as
      // ChildReifyTraceException carrying the child name, the count 3 and the child's index, so
      // the trace shows which child failed.
      try { c_kwd = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType", "kwd", 3, 0, e); }
      try { c_mn = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType", "mn", 3, 1, e); }
      try { c_refId = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]); } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType", "refId", 3, 2, e); }
      return new PrefIdExtType(c_kwd, c_mn, c_refId);

    }
    /**
     * Children are taken by position in kwd, mn, refId order. annos is not read, matching the zero
     * annotations this production accepts.
     */
    public PrefIdExtType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_kwd = children[counter]; counter++;
      final Object c_mn = children[counter]; counter++;
      final Object c_refId = children[counter]; counter++;
      counter = 0;
      return new PrefIdExtType(c_kwd, c_mn, c_refId);

    }
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType"; }
    /**
     * Links this production to the shared ExtType nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NExtType> getNonterminalton() { return NExtType.nonterminalton; }
    public String getTypeUnparse() {
      return "top::ExtType ::= kwd::StructOrEnumOrUnion mn::Maybe<String> refId::String ";
    }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * Single shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PrefIdExtType> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PrefIdExtType> getProdleton() { return prodleton; }

  /**
   * Shared factory, so this production can be invoked as a function value.
   */
  public static final NodeFactory<NExtType> factory = new Factory();
  public static final class Factory extends NodeFactory<NExtType> {
    public final NExtType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds from the first three entries of children in kwd, mn, refId order. The array must
      // hold at least three entries, and originCtx and annotations are not read.
      return new PrefIdExtType(children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type StructOrEnumOrUnion -> Maybe<String> -> String -> ExtType, matching the three
      // constructor children.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"));
    } 
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:refIdExtType";
    }
  }
}
